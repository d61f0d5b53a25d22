/*
 * Tracks HP and its recovery countdown in GameData.countdown, which all three HP methods share.
 * trySpendStamina takes 15 HP and starts the countdown if it is idle; tickTimer counts it down by
 * elapsed seconds and restores one HP per expiry up to 100; getRemainingTime estimates the seconds
 * until HP is full. minutes and seconds hold the last split of the countdown. dateDifference
 * breaks the gap between two timestamps into days, hours, minutes and seconds.
 */
package com.evbera.game.ui;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class TimerUtil {

   static int minutes;
   static int seconds;
   /**
    * Seconds per HP point; 300 gives one point every five minutes.
    */
   public static int initialSeconds = 300;


   // Spends 15 HP, starting the recovery countdown if it is idle.
   public static boolean trySpendStamina() {
      boolean spent = false;
      // Below 15, nothing is taken, the shortage prompt shows and false is returned.
      if(SaveData.getHp() < 15) {
         GameApp.instance.showHpShortage();
      } else if(SaveData.getHp() >= 15) {
         // The countdown restarts only when it is not running, and its start time is saved with
         // it.
         if((GameData.countdown == 0.0D || GameData.countdown == 0.0D) && SaveData.getHp() <= 100) {
            GameData.countdown = initialSeconds;
            SaveData.setAdStartTime(SignInScreen.getCurrentDateTime());
         }

         SaveData.addHp(-15);
         spent = true;
      }

      return spent;
   }

   // Counts down the recovery timer; each expiry restores one HP point up to 100.
   public static void tickTimer(double elapsed) {
      if(GameData.countdown > 0.0D) {
         GameData.countdown -= elapsed;
         // With 125.5 seconds left, minutes is 2 and seconds is 5.
         minutes = (int)(GameData.countdown / 60.0D);
         seconds = (int)(GameData.countdown - minutes * 60);
         if(GameData.countdown <= 0.0D) {
            // Clamped so that an elapsed step overshooting zero leaves no negative time.
            GameData.countdown = 0.0D;
            if(SaveData.getHp() < 100) {
               SaveData.addHp(1);
               if(RewardScreen.spBar != null) {
                  // Scales with HP out of 100. At HP 50, it is half of spProgress times
                  // spBar.getWidth().
                  RewardScreen.spAmount = (int)(RewardScreen.spProgress * RewardScreen.spBar.getWidth() * (SaveData.getHp() * 1.0F / 100.0F));
               }

               // Restarts only while HP is still below 100, so the countdown stops once HP is
               // full.
               if(SaveData.getHp() < 100) {
                  GameData.countdown = initialSeconds;
               }

               if(SaveData.getHp() == 100) {
                  try {
                     // Reaching full HP calls onHide on the shared loading state, and any
                     // exception from it is ignored.
                     LoadingScreen.sharedState.onHide();
                  } catch (Exception e) {
                     ;
                  }
               }
            }
         }
      }

   }

   public static int getRemainingTime() {
      GameData.currentDate = SignInScreen.getCurrentDateTime();
      if(!GameData.adStartTime.equals("")) {
         dateDifference(GameData.adStartTime, GameData.currentDate);
         // Recomputed only when adStartTime is set and HP is below 100. Otherwise the previous
         // value is returned.
         if(SaveData.getHp() < 100) {
            // With only one point missing, the running countdown alone is the remaining time.
            if(100 - SaveData.getHp() > 1) {
               // At HP 5: (100 - 5 - 1) * 300 = 28200, plus the current countdown.
               GameData.remainingTime = (int)((100 - SaveData.getHp() - 1) * initialSeconds + GameData.countdown);
            } else {
               GameData.remainingTime = (int)GameData.countdown;
            }
         }
      }

      return GameData.remainingTime;
   }

   // Absolute difference between two timestamps as {days, hours, minutes, seconds}.
   public static long[] dateDifference(String first, String second) {
      // Both strings must match this pattern; on a ParseException the array stays all zeros.
      DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      long[] parts = new long[4];

      try {
         Date firstDate = format.parse(first);
         Date secondDate = format.parse(second);
         long firstTime = firstDate.getTime();
         long secondTime = secondDate.getTime();
         long diff;
         if(firstTime < secondTime) {
            diff = secondTime - firstTime;
         } else {
            diff = firstTime - secondTime;
         }

         // Each field removes the larger units: a gap of 90061000 ms gives 1 day, 1 hour, 1 minute
         // and 1 second.
         parts[0] = diff / 86400000L;
         parts[1] = diff / 3600000L - parts[0] * 24L;
         parts[2] = diff / 60000L - parts[0] * 24L * 60L - parts[1] * 60L;
         parts[3] = diff / 1000L - parts[0] * 24L * 60L * 60L - parts[1] * 60L * 60L - parts[2] * 60L;
      } catch (ParseException e) {
         e.printStackTrace();
      }

      return parts;
   }
}
