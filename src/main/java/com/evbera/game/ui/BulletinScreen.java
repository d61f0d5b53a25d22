package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.a_2;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.ad;
import com.badlogic.gdx.graphics.g2d.v;
import com.badlogic.gdx.l;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.h;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.ScrollPager;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.Board;
import com.evbera.game.bwns.core.ServerApi;

import java.util.Vector;

/**
 * Bulletin board screen. Much of its state is static because BoardDownloadListener updates the
 * counters, loadState and the texture queue without a screen reference.
 */
public class BulletinScreen extends Stage {
	static AssetManager assets;
	private static final String logTag = BulletinScreen.class.getName();
	static String storagePath = Gdx.files.getLocalStoragePath();
	static ad[] textures;
	public static int remoteBoardCount;
	public static int loadedBoardCount;
	/**
	 * 0 waits for downloads, 1 and 2 pass straight on to building, 3 marks the list built, and 4
	 * comes from a failed request and keeps the list from being built.
	 */
	public static int loadState = 0;
	public static int dataReady = 0;
	public static Vector pendingList = new Vector();
	public static Vector downloadRequests = new Vector();
	int state = 0;
	public static int boardCount;
	public static String[] boardIds;
	static int[] boardNumbers;
	static String[] boardTitles;
	public static int[] boardTypes;
	public static boolean[] boardFlags;
	public static int itemCursor = 0;
	int scrollDirection = 0;
	float baseOffsetX = 100.0F;
	float dragThreshold = 20.0F;
	h background;
	TimerBar confirmButton;
	String[] boardNames;
	BitmapFont[] boardLabels;
	static BitmapFont loadingFont;
	static BitmapFont emptyFont;
	float scrollOffset;
	boolean transitioning;
	ScrollPager boardList;
	com.badlogic.gdx.utils.a_2 items;
	int scrollIndex;
	private static boolean initialized = false;

	public BulletinScreen(a_2 camera) {
		super(new a(camera), new v());

		GameResources.sounds.loadAssets();
		GameResources.sounds.finishLoading();

		this.background = new h(GameResources.sounds.getRegion("bg_board"));
		this.background.b(427.0F, 240.0F);

		this.a(this.background);
		this.confirmButton = new TimerBar(GameResources.sounds.getRegion("btn_confirm"));
		this.confirmButton.a(427.0F - this.confirmButton.k() / 2.0F, 240.0F - this.confirmButton.l() / 2.0F - 80.0F);
		this.confirmButton.a(new ConfirmListener(this));
		this.a(this.confirmButton);
		// Downloaded textures use their own AssetManager. It must exist before any request is
		// sent, since the listener queues into it.
		com.badlogic.gdx.a.a.a.b fileLoader = new com.badlogic.gdx.a.a.a.b();
		assets = new AssetManager(fileLoader);
		assets.c();
		itemCursor = 0;
		// boardCount must be set before construction; entries 0 to boardCount-1 are read from
		// ServerApi.boards.
		this.boardNames = new String[boardCount];
		boardIds = new String[boardCount];
		boardNumbers = new int[boardCount];
		boardTitles = new String[boardCount];
		boardTypes = new int[boardCount];
		boardFlags = new boolean[boardCount];
		textures = new ad[boardCount];
		this.boardLabels = new BitmapFont[boardCount];

		int i;

		for (i = 0; i < boardCount; i++) {
			boardNumbers[i] = ((Board) ServerApi.boards.a(i)).getNumber();
			boardIds[i] = ((Board) ServerApi.boards.a(i)).getBoardId();
			boardTypes[i] = ((Board) ServerApi.boards.a(i)).getType();
			this.boardLabels[i] = GameResources.fonts.buildFont(boardIds[i], 30, com.badlogic.gdx.graphics.b.c);
			// Type 2 boards are images fetched over HTTP; remoteBoardCount is how many stored
			// responses the build step waits for.
			if (boardTypes[i] == 2) {
				remoteBoardCount++;
				String url = "http://boards.example/board-pub/" + boardIds[i];
				String fileName = boardIds[i];
				int flag = boardNumbers[i];
				l request = new l("GET");
				request.a(url);
				Gdx.net.sendHttpRequest(request, new BoardDownloadListener(flag, fileName));
				// Same path the listener queues (bwns/<number>/<id>), paired with the index as a
				// string so the texture lands back in slot i.
				downloadRequests.addElement(new String[] { "bwns/" + boardNumbers[i] + "/" + boardIds[i],
						String.valueOf(i) });
			}
		}

		dataReady = 1;
		loadingFont = GameResources.fonts.buildFont("正在读取数据中...", 30, com.badlogic.gdx.graphics.b.c);
		emptyFont = GameResources.fonts.buildFont("没有新的公告，点击确定开始游戏", 30, com.badlogic.gdx.graphics.b.c);
	}

	public void dispose() {
	}

	public void transitionOut() {
		this
				.transitioning = true;
		this
				.a(com.badlogic.gdx.scenes.scene2d.a.a
						.a(
								com.badlogic.gdx.scenes.scene2d.a.a
										.a((float) 0, 50.0F, 0.12F),
								com.badlogic.gdx.scenes.scene2d.a.a
										.b(
												com.badlogic.gdx.scenes.scene2d.a.a
														.a((float) 0,
																100.0F,
																0.12F),
												com.badlogic.gdx.scenes.scene2d.a.a
														.a(-10.0F,
																0.12F)),
								com.badlogic.gdx.scenes.scene2d.a.a.a(-20.0F, 0.12F),
								com.badlogic.gdx.scenes.scene2d.a.a.a((float) 0, -600F, 0.2F)
						));

		this.a(com.badlogic.gdx.scenes.scene2d.a.a
				.a((float) 0.9, com.badlogic.gdx.scenes.scene2d.a.a.a(new ReturnToMenuRunnable(this))));
	}

	public void a() {
		super.a();
		float delta = Gdx.graphics.getDeltaTime();
		switch (this.state) {
		case 0:
			if (GameResources.fonts.update() && assets.a()) {
				this.state = 1;
			}
			break;
		case 1:
			// loadedBoardCount rises only after a file is fully written, so a failed download
			// keeps this check false.
			if (dataReady == 1 && loadState == 0 && remoteBoardCount == loadedBoardCount) {
				loadState = 1;
			}

			if (loadState == 1) {
				loadState = 2;
			}

			if (loadState == 2 && assets != null && assets.a()) {
				int count = downloadRequests.size();

				for (int j = 0; j < count; j++) {
					Object[] request = (Object[]) downloadRequests.elementAt(j);
					String fileName = (String) request[0];
					int index = Integer.parseInt((String) request[1]);
					// A texture that never loaded leaves a null image, which BoardItem skips when
					// drawing.
					if (assets.isLoaded(fileName)) {
						textures[index] = new ad((Texture) assets.get(fileName, Texture.class));
					}
				}

				this.items = new com.badlogic.gdx.utils.a_2();

				// Items are added last board first, and the drag listener's scrollIndex math
				// relies on that order.
				for (int j = boardCount - 1; j >= 0; j--) {
					BoardItemData data = new BoardItemData(this);
					data.type = boardTypes[j];
					data.index = j;
					data.boardId = boardIds[j];
					switch (boardTypes[j]) {
					case 1:
						data.font = this.boardLabels[j];
						break;
					case 2:
						data.image = textures[j];
					}

					BoardItem item = new BoardItem(this, data);
					this.items.a(item);
				}

				this.boardList = new ScrollPager(this, this.items, 427.0F - this.background.k() / 2.0F + 63.0F,
						240.0F - this.background.l() / 2.0F + 138.0F);
				loadState = 3;
			}
		}

		if (this.boardList != null && !this.boardList.isScrolling()) {
			if (this.scrollDirection != 0) {
				this.boardList.scrollTo(this.scrollOffset);
			}

		}
	}

	/**
	 * transitioning keeps a held key from starting the exit twice; returning false leaves the
	 * event unconsumed.
	 */
	public boolean a(int keycode) {
		if (!this.transitioning && Gdx.input.isKeyPressed(4)) {
			this.transitioning = true;
			this.transitionOut();
		}

		return false;
	}
}
