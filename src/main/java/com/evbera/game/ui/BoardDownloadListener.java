/*
 * Handles the HTTP reply for one downloaded board image. It writes the reply body into a per-board
 * folder under local storage and counts the download on BulletinScreen. It then queues the file
 * into the screen's AssetManager, so the screen's draw loop can build the board list once every
 * download is counted.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.Net.HttpResponse;
import com.badlogic.gdx.Net.HttpResponseListener;
import com.evbera.game.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

final class BoardDownloadListener implements HttpResponseListener {
	private final int boardNumber;
	private final String fileName;

	BoardDownloadListener(int boardNumber, String fileName) {
		this.boardNumber = boardNumber;
		this.fileName = fileName;
	}

	public void handleHttpResponse(HttpResponse response) {
		InputStream input = response.getResultAsStream();
		FileOutputStream output = null;

		try {
			FileUtils.ensureDirectory(BulletinScreen.storagePath + "bwns");
			FileUtils.ensureDirectory(BulletinScreen.storagePath + "bwns/" + this.boardNumber);
			File boardDir = new File(BulletinScreen.storagePath + "bwns/" + this.boardNumber);
			File target = new File(boardDir, fileName);
			// Rejects a name that resolves outside the board folder, such as one with "..", before
			// any file is opened.
			if (!target.getCanonicalPath().startsWith(boardDir.getCanonicalPath() + File.separator)) {
				throw new IOException("Invalid board file name: " + fileName);
			}
			output = new FileOutputStream(target);

			// Copies the body one byte at a time until read returns -1.
			for (int i = input.read(); i != -1; i = input.read()) {
				output.write(i);
			}

			// The count rises only after the whole body is written. An exception skips both the
			// count and the queuing.
			BulletinScreen.loadedBoardCount++;
			BulletinScreen.assets.load("bwns/" + this.boardNumber + "/" + fileName, Texture.class);
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (output != null) {
				try {
					output.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public void failed(Throwable t) {
		// Marks the bulletin as failed (state 4) for the screen's draw loop.
		BulletinScreen.loadState = 4;
	}

	public void cancelled() {
	}
}
