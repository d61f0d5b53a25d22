/*
 * Runs after the start button's pulse. It marks login as requested, then opens GameScreen on first
 * launch. Otherwise it opens SignInScreen when the sign-in check fails and RewardScreen when it
 * passes.
 */
package com.evbera.game.ui;

import java.util.Date;

final class EnterGameAction implements Runnable {
	final StartButtonListener2 owner;

	EnterGameAction(final StartButtonListener2 listener) {
		owner = listener;
	}

	public void run() {
		owner.owner.loginRequested = true;

		if (GameState.firstLaunch) {
			owner.owner.setScreen(new GameScreen());
		} else {
			final Date date = new Date(System.currentTimeMillis());
			// Because of &&, signinFlags is indexed only when the sign-in day is below 6;
			// Date.getDate gives the day of the month.
			final boolean signin = ((SaveData.getSigninDay() < 6 
						&& GameData.signinFlags[SaveData.getSigninDay()] == 2) 
					|| SignInScreen.isSameDay(date.getDate(), 
							SaveData.getLastSignDate()));
			if (!signin) {
				owner.owner.setScreen(new SignInScreen());
			} else {
				owner.owner.setScreen(new RewardScreen());
			}
		}
	}
}
