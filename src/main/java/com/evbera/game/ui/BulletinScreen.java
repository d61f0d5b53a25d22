/*
 * Shows a bulletin of boards as a stage. The constructor reads ServerApi.boards and builds a font
 * for every board id. It starts one HTTP download for each type 2 board. After that, draw works as
 * a per-frame state machine: it waits for fonts and textures, then for every download to be
 * counted, and then builds the BoardItems into a ScrollPager. Most of the state is static, because
 * download listeners and drag listeners reach it without a screen reference. The confirm button
 * and the back key both lead to transitionOut.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.LocalFileHandleResolver;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.Net.HttpRequest;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.ScrollPager;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.Board;
import com.evbera.game.bwns.core.ServerApi;

import java.util.Vector;

public class BulletinScreen extends Stage {
	static AssetManager assets;
	private static final String logTag = BulletinScreen.class.getName();
	/**
	 * The AssetManager below resolves paths against this same local root, so "bwns/<number>/<id>"
	 * finds the file the listener wrote.
	 */
	static String storagePath = Gdx.files.getLocalStoragePath();
	static TextureRegion[] textures;
	public static int remoteBoardCount;
	public static int loadedBoardCount;
	/**
	 * 0 means waiting for downloads, 1 and 2 are passed through in one frame, 3 means the list is
	 * built, and 4 is set by a failed download.
	 */
	public static int loadState = 0;
	public static int dataReady = 0;
	public static Vector pendingList = new Vector();
	/**
	 * Each entry is a String array of the texture path and the board index as text. draw parses
	 * the index back.
	 */
	public static Vector downloadRequests = new Vector();
	int state = 0;
	public static int boardCount;
	public static String[] boardIds;
	static int[] boardNumbers;
	static String[] boardTitles;
	public static int[] boardTypes;
	public static boolean[] boardFlags;
	public static int itemCursor = 0;
	/**
	 * The drag listener sets 0 on touch, 2 for a left drag and 1 for a right drag.
	 */
	int scrollDirection = 0;
	float baseOffsetX = 100.0F;
	float dragThreshold = 20.0F;
	Image background;
	TimerBar confirmButton;
	String[] boardNames;
	BitmapFont[] boardFonts;
	static BitmapFont loadingFont;
	static BitmapFont emptyFont;
	float scrollOffset;
	boolean transitioning;
	ScrollPager boardList;
	Array items;
	int scrollIndex;
	private static boolean initialized = false;

	public BulletinScreen(Camera camera) {
		super(new ScreenViewport(camera));

		GameResources.ui.loadAssets();
		// Blocks until the UI assets are loaded, so getRegion can be used on the following lines.
		GameResources.ui.finishLoading();

		this.background = new Image(GameResources.ui.getRegion("bg_board"));
		this.background.setPosition(427.0F, 240.0F, Align.center);

		this.addActor(this.background);
		this.confirmButton = new TimerBar(GameResources.ui.getRegion("btn_confirm"));
		// Centres the button on x 427 and places it 80 px below the 240 centre line.
		this.confirmButton.setPosition(427.0F - this.confirmButton.getWidth() / 2.0F, 240.0F - this.confirmButton.getHeight() / 2.0F - 80.0F);
		this.confirmButton.addListener(new ConfirmListener(this));
		this.addActor(this.confirmButton);
		// Downloaded textures use their own AssetManager. It must exist before any request is
		// sent, since the listener queues into it. The one an earlier bulletin used is released.
		LocalFileHandleResolver fileLoader = new LocalFileHandleResolver();
		if (assets != null) {
			assets.dispose();
		}
		assets = new AssetManager(fileLoader);
		itemCursor = 0;
		// A bulletin built again in the same run waits for its own downloads and builds its list anew.
		loadState = remoteBoardCount = loadedBoardCount = 0;
		downloadRequests.clear();
		// boardCount must already match ServerApi.boards. Every array below is indexed in parallel
		// with that list.
		this.boardNames = new String[boardCount];
		boardIds = new String[boardCount];
		boardNumbers = new int[boardCount];
		boardTitles = new String[boardCount];
		boardTypes = new int[boardCount];
		boardFlags = new boolean[boardCount];
		textures = new TextureRegion[boardCount];
		this.boardFonts = new BitmapFont[boardCount];

		int i;

		for (i = 0; i < boardCount; i++) {
			boardNumbers[i] = ((Board) ServerApi.boards.get(i)).getRows();
			boardIds[i] = ((Board) ServerApi.boards.get(i)).getBoardId();
			boardTypes[i] = ((Board) ServerApi.boards.get(i)).getCols();
			this.boardFonts[i] = GameResources.fonts.buildFont(boardIds[i], 30, Color.BLACK);
			if (boardTypes[i] == 2) {
				// draw waits until loadedBoardCount, raised by each finished download, equals this
				// count.
				remoteBoardCount++;
				String url = System.getProperty("game.boards", "http://boards.example") + "/board-pub/" + boardIds[i];
				String fileName = boardIds[i];
				int boardNumber = boardNumbers[i];
				HttpRequest request = new HttpRequest("GET");
				request.setUrl(url);
				Gdx.net.sendHttpRequest(request, new BoardDownloadListener(boardNumber, fileName));
				// Kept so draw can match each loaded texture back to its board index.
				downloadRequests.addElement(new String[] { "bwns/" + boardNumbers[i] + "/" + boardIds[i],
						String.valueOf(i) });
			}
		}

		dataReady = 1;
		loadingFont = GameResources.fonts.buildFont("正在读取数据中...", 30, Color.BLACK);
		emptyFont = GameResources.fonts.buildFont("没有新的公告，点击确定开始游戏", 30, Color.BLACK);
	}

	/**
	 * Releases the stage and its own batch. The static AssetManager is left to the next bulletin,
	 * which releases it when it makes its own.
	 */
	public void dispose() {
		super.dispose();
	}

	public void transitionOut() {
		// The root first rises and tilts, then drops to y -600. The four steps take
		// 0.12+0.12+0.12+0.2 = 0.56 s, so the return runs at 0.9 s, after the motion ends.
		this.transitioning = true;
		this.addAction(Actions.sequence(Actions.moveTo(0.0F, 50.0F, 0.12F),
				Actions.parallel(Actions.moveTo(0.0F, 100.0F, 0.12F), Actions.rotateTo(-10.0F, 0.12F)),
				Actions.rotateTo(-20.0F, 0.12F),
				Actions.moveTo(0.0F, -600F, 0.2F)));

		this.addAction(Actions.delay(0.9F, Actions.run(new ReturnToMenuRunnable(this))));
	}

	public void draw() {
		super.draw();
		switch (this.state) {
		case 0:
			if (GameResources.fonts.update() && assets.update()) {
				this.state = 1;
			}
			break;
		case 1:
			// With no type 2 boards both counts are 0, so this passes on the first frame of state
			// 1.
			if (dataReady == 1 && loadState == 0 && remoteBoardCount == loadedBoardCount) {
				loadState = 1;
			}

			if (loadState == 1) {
				loadState = 2;
			}

			// update returns true only when every queued texture has finished, including those the
			// listeners queued.
			if (loadState == 2 && assets != null && assets.update()) {
				int count = downloadRequests.size();

				for (int j = 0; j < count; j++) {
					Object[] request = (Object[]) downloadRequests.elementAt(j);
					String fileName = (String) request[0];
					int index = Integer.parseInt((String) request[1]);
					// A texture that did not load leaves its slot null, so that BoardItem draws
					// nothing.
					if (assets.isLoaded(fileName)) {
						textures[index] = new TextureRegion(assets.get(fileName, Texture.class));
					}
				}

				this.items = new Array();

				// Boards are added in reverse order. With 3 boards the items are 2, 1, 0, so board
				// j sits at position boardCount-1-j, and the drag listener's items.size -
				// boardIndex gives that position plus one.
				for (int j = boardCount - 1; j >= 0; j--) {
					BoardItemData data = new BoardItemData(this);
					data.type = boardTypes[j];
					data.index = j;
					data.boardId = boardIds[j];
					switch (boardTypes[j]) {
					case 1:
						data.font = this.boardFonts[j];
						break;
					case 2:
						data.image = textures[j];
					}

					this.items.add(new BoardItem(this, data));
				}

				this.boardList = new ScrollPager(this, this.items, 427.0F - this.background.getWidth() / 2.0F + 63.0F,
						240.0F - this.background.getHeight() / 2.0F + 138.0F);
				loadState = 3;
			}
		}

		// While a drag direction is set, every frame in which the pager is idle it is sent to
		// scrollOffset.
		if (this.boardList != null && !this.boardList.isScrolling()) {
			if (this.scrollDirection != 0) {
				this.boardList.scrollTo(this.scrollOffset);
			}

		}
	}

	public boolean keyDown(int keycode) {
		// Only the first back press starts the exit. Returning false leaves the key unhandled for
		// other processors.
		if (!this.transitioning && Gdx.input.isKeyPressed(Keys.BACK)) {
			this.transitioning = true;
			this.transitionOut();
		}

		return false;
	}
}
