/*
 * Handles the server's reply to a ranking pull. On success it reads the array under key r as
 * alternating user strings and scores. It copies up to five entries into GameData.rankInfo, saving
 * after each one, and flags the screen for setup. On failure it also flags setup and, on first
 * launch, turns touch off. Debug logging runs only while RewardScreen.loaded is true.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;

import com.evbera.game.ResponseData;
import com.evbera.game.ResponseListener;

import org.json.simple.JSONArray;

final class PullRankingCallback implements ResponseListener {
    final RewardScreen screen;

    PullRankingCallback(RewardScreen screen) {
        this.screen = screen;
    }

    @Override
    public final void onResponse(ResponseData response) {
        if (RewardScreen.loaded) {
            Gdx.app.debug("*** pullRanking RESPONSE ", response.toString());
        }
        int i;
        String[] fields;
        if (response.isSuccess()) {
            JSONArray ranks = (JSONArray) response.content.get("r");
            if (RewardScreen.loaded) {
                Gdx.app.debug(RewardScreen.tag, String.format("rank: %s", new Object[]{ranks}));
            }
            // i counts every entry in the response with all three fields, including those past
            // the fifth. An entry with fewer fields is passed over.
            i = 0;
            // Entries alternate: a colon-separated user entry, then its score
            for (int j = 0; j < ranks.size(); j += 2) {
                // Splitting "a:b:c" gives three fields, and the matching score is the next array
                // element.
                fields = ranks.get(j).toString().split(":");
                if (fields != null && fields.length >= 3) {
                    if (RewardScreen.loaded) {
                        Gdx.app.debug(RewardScreen.tag, String.format("user: %s: %s", new Object[]{fields[0], fields[1], fields[2]}));
                    }
                    if (RewardScreen.loaded) {
                        Gdx.app.debug(RewardScreen.tag, String.format("score: %s", new Object[]{ranks.get(j + 1)}));
                    }
                    if (i < 5) {
                        // The third field goes to column 0 and the second to column 1, so the
                        // first field is only logged; the score is stored as text.
                        GameData.rankInfo[i][0] = fields[2];
                        GameData.rankInfo[i][1] = fields[1];
                        GameData.rankInfo[i][2] = String.valueOf(ranks.get(j + 1));
                        SaveData.saveRankInfo();
                    }
                    i++;
                }
            }
            // Set whether or not any entry parsed.
            screen.needsSetup = true;
            // A list with no full entry sets canTouch to false.
            if (i == 0) {
                screen.canTouch = false;
                return;
            }
            return;
        }
        String message = response.getMessage();
        // A failure also sets needsSetup, but canTouch is cleared only on first launch.
        screen.needsSetup = true;
        if (GameState.firstLaunch) {
            screen.canTouch = false;
        }
        if (RewardScreen.loaded) {
            Gdx.app.debug(" *** pullRanking ERROR ", message);
        }
    }
}
