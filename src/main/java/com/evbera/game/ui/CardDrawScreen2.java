/*
 * Ten-card draw screen. On the first frame after the UI atlas has loaded, it rolls a card for each
 * of ten slots, builds the stage and starts a timed reveal. The reveal runs as chained Runnable
 * tasks on actor actions: CardFlipTask grants each slot's reward and slides its back in,
 * CardFlipFinishTask waits for the last slot, and CardRevealTask swaps each back for its
 * CardActor. The static selectedIndex and selectEffect are shared with CardActor and
 * CardSelectListener, which update the big preview card and its name when a revealed card is
 * touched.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TextWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.core.GameValueCache;

import java.util.Random;

public class CardDrawScreen2 extends BaseScreen implements InputProcessor {
   private static final String TAG = CardDrawScreen2.class.getName();
   /**
    * Shared with CardActor, which draws it under the selected slot; each replacement in the shown
    * code disposes the old one first.
    */
   static ParticleEffectWrapper selectEffect;
   private TimerBar background;
   /**
    * Card backs, one per slot, created hidden and 50 units above their slot; each is removed from
    * the stage when its card is revealed.
    */
   TimerBar[] cardBacks;
   private TimerBar[] bigCards;
   /**
    * Card faces, one per slot. They join the stage only during the reveal, so their touch
    * listeners act only after that.
    */
   CardActor[] cards;
   /**
    * Large preview of the selected card, centered at (151, 282); it stays hidden until slot 0 is
    * revealed or a card is touched.
    */
   TimerBar bigCard;
   BitmapFont nameFont;
   TextureRegion trialIcon;
   TextureRegion trialLabel;
   String name;
   TimerBar backButton;
   /**
    * Slot whose card is previewed and highlighted; it is reset to 0 when the reveal starts.
    */
   static int selectedIndex;
   /**
    * cardTypes, rolls and trialFlags are parallel arrays indexed by slot. They hold the 0-based
    * type, the 0-100 roll, and 1 for a temporary card or 0 otherwise.
    */
   float[] cardTypes;
   float[] rolls;
   float[] trialFlags;
   int rolledType;
   int rollTemporary;
   float roll;
   private static boolean active = false;
   Stage stage;
   /**
    * Slot centers in stage units: slots 0-3 form the top row at y 394, slots 4-7 the bottom row at
    * y 87, and slots 8 and 9 sit between them at y 242.
    */
   static int[][] slotPositions = new int[][]{{351, 394}, {498, 394}, {646, 394}, {793, 394}, {351, 87}, {498, 87}, {646, 87}, {793, 87}, {424, 242}, {720, 242}};

   public CardDrawScreen2(GameApp game) {
      super(game);
   }

   // Grants the reward that belongs to a roll between 0 and 100
   public static void awardForRoll(float roll) {
      // Each band's width is its chance in percent: 15 to 25 is 10%, and 25 to 25.25 is 0.25%. The
      // bands match the types rolled in render, so a roll of 26 gives a temporary card 2.
      if(roll < 15.0F) {
         SaveData.addForeverCard(0, 1);
      } else if(roll < 25.0F) {
         SaveData.addForeverCard(1, 1);
      } else if(roll < 25.25) {
         SaveData.addForeverCard(2, 1);
      } else if(roll < 27.75) {
         // The temporary variants pass 3 as the extra argument; in render, these same bands set
         // trialFlags to 1.
         SaveData.addTemporaryCard(2, 1, 3);
      } else if(roll < 28.0F) {
         SaveData.addForeverCard(3, 1);
      } else if(roll < 29.5) {
         SaveData.addTemporaryCard(3, 1, 3);
      } else if(roll < 44.5) {
         SaveData.addForeverCard(4, 1);
      } else if(roll < 54.5) {
         SaveData.addForeverCard(5, 1);
      } else if(roll < 54.75) {
         SaveData.addForeverCard(6, 1);
      } else if(roll < 57.25) {
         SaveData.addTemporaryCard(6, 1, 3);
      } else if(roll < 57.5) {
         SaveData.addForeverCard(7, 1);
      } else if(roll < 59.0F) {
         SaveData.addTemporaryCard(7, 1, 3);
      } else if(roll < 79.0F) {
         SaveData.addGold(500);
      } else if(roll <= 100.0F) {
         SaveData.addExpNum(1000);
         // Adds 1000 to the stored experience, then splits the new total: element 0 becomes the
         // level, element 1 replaces the experience and element 2 goes to setMax.
         int[] levelInfo = GameValueCache.getLevelRange(GameState.experience += 1000);
         int level = levelInfo[0];
         GameState.experience = levelInfo[1];
         SaveData.setMax(levelInfo[2]);
         SaveData.saveExperience();
         GameState.setLevel(level);
      }

   }

   /**
    * Also releases the stage with its own batch and the name font, once render has built them.
    * selectEffect stays: it holds only regions of the shared particle atlas.
    */
   @Override
   public final void dispose() {
      GameResources.ui.unload();
      if(this.stage != null) {
         this.stage.dispose();
         this.nameFont.dispose();
      }
   }

   @Override
   public final void render(float delta) {
      Batch batch = this.game.getBatch();
      // Built once, on the first frame after the UI assets report loaded; until then touchId stays 0 and
      // only the projection is set.
      if(this.touchId == 0 && GameResources.ui.isLoaded()) {
         // Setting touchId to 1 marks the stage as built, so this block runs once and the drawing
         // below begins.
         this.touchId = 1;
         this.stage = new Stage(new ScreenViewport(this.game.getCamera()));
         this.background = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui5bg", 1));
         this.stage.addActor(this.background);
         TextureRegion cardBack = GameResources.ui.getUiAtlas().findRegion("ui5cardback");
         this.bigCards = new TimerBar[10];

         for(int i = 0; i < this.bigCards.length; ++i) {
            this.bigCards[i] = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui5bigcards", i + 1));
         }

         this.bigCard = this.bigCards[0];
         // Centers the preview at (151, 282), using the size of the first big-card region.
         this.bigCard.setPosition(151.0F - this.bigCard.getWidth() / 2.0F, 282.0F - this.bigCard.getHeight() / 2.0F);
         this.bigCard.setVisible(false);
         this.stage.addActor(this.bigCard);
         this.cards = new CardActor[10];
         this.cardTypes = new float[10];
         this.rolls = new float[10];
         this.trialFlags = new float[10];

         // Roll a card type for every slot
         for(int i = 0; i < this.cards.length; ++i) {
            // nextFloat lies in [0, 1), so roll lies in [0, 100) and one of the branches below
            // always matches.
            this.roll = new Random().nextFloat() * 100.0F;
            // Reset for each slot, so that only the temporary bands leave it at 1.
            this.rollTemporary = 0;
            if(this.roll < 15.0F) {
               this.rolledType = 0;
            } else if(this.roll < 25.0F) {
               this.rolledType = 1;
            } else if(this.roll < 25.25) {
               this.rolledType = 2;
            } else if(this.roll < 27.75) {
               this.rolledType = 2;
               this.rollTemporary = 1;
            } else if(this.roll < 28.0F) {
               this.rolledType = 3;
            } else if(this.roll < 29.5) {
               this.rolledType = 3;
               this.rollTemporary = 1;
            } else if(this.roll < 44.5) {
               this.rolledType = 4;
            } else if(this.roll < 54.5) {
               this.rolledType = 5;
            } else if(this.roll < 54.75) {
               this.rolledType = 6;
            } else if(this.roll < 57.25) {
               this.rolledType = 6;
               this.rollTemporary = 1;
            } else if(this.roll < 57.5) {
               this.rolledType = 7;
            } else if(this.roll < 59.0F) {
               this.rolledType = 7;
               this.rollTemporary = 1;
            } else if(this.roll < 79.0F) {
               this.rolledType = 8;
            } else if(this.roll <= 100.0F) {
               this.rolledType = 9;
            }

            float[] rolled = new float[]{this.rolledType, this.rollTemporary, this.roll};
            this.cardTypes[i] = rolled[0];
            // The preview name starts as slot 0's card, because revealing slot 0 is what first
            // shows the big card.
            if(i == 0) {
               this.name = TextWrapper.wrap(GameData.itemDescriptions[(int)this.cardTypes[i]], 13);
               this.nameFont = GameResources.fonts.buildFont(this.name, 16, Color.MAROON);
            }

            this.trialFlags[i] = rolled[1];
            this.rolls[i] = rolled[2];
            // CardActor takes the 1-based type, hence the +1.
            this.cards[i] = new CardActor((int)(this.cardTypes[i] + 1.0F), i);
            // Cards are centered on their slot using the card-back size. A scaleX of 0.1 makes
            // them thin, so the reveal can widen them.
            this.cards[i].setPosition(slotPositions[i][0] - cardBack.getRegionWidth() / 2, slotPositions[i][1] - cardBack.getRegionHeight() / 2);
            this.cards[i].setScaleX(0.1F);
            this.cards[i].addListener(new CardSelectListener(this, i));
         }

         this.cardBacks = new TimerBar[10];

         for(int i = 0; i < this.cardBacks.length; ++i) {
            this.cardBacks[i] = new TimerBar(cardBack);
            // Backs start 50 units above their slot, and CardFlipTask slides them down.
            this.cardBacks[i].setPosition(slotPositions[i][0] - cardBack.getRegionWidth() / 2, slotPositions[i][1] - cardBack.getRegionHeight() / 2 + 50);
            this.cardBacks[i].setVisible(false);
            this.stage.addActor(this.cardBacks[i]);
         }

         this.backButton = new TimerBar(GameResources.ui.getRegion("btn_back"));
         this.backButton.addListener(new BackButtonListener2(this));
         this.stage.addActor(this.backButton);
         this.trialIcon = GameResources.ui.getUiAtlas().findRegion("tiyan", -1);
         this.trialLabel = GameResources.ui.getUiAtlas().findRegion("tiyan", 3);
         // Runs after the backs exist, since it schedules actions on them.
         this.startRevealAnimation();
         InputMultiplexer input = new InputMultiplexer();
         // The screen gets input first, and events it does not handle go on to the stage.
         input.addProcessor(this);
         input.addProcessor(this.stage);
         Gdx.input.setInputProcessor(input);
      }

      batch.setProjectionMatrix(this.game.getCamera().combined);
      if(this.touchId == 1) {
         // Because draw comes before act, each frame shows positions from before that frame's
         // actions.
         this.stage.draw();
         this.stage.act();
         batch.begin();
         // For a temporary card, the icon is drawn 60 units below the preview's center, and the
         // label 75 below and 5 to the left.
         if(this.bigCard.isVisible() && this.trialFlags[selectedIndex] == 1.0F) {
            batch.draw(this.trialIcon, this.bigCard.getX(Align.center) - this.trialIcon.getRegionWidth() / 2, this.bigCard.getY(Align.center) - this.trialIcon.getRegionHeight() / 2 - 60.0F, this.trialIcon.getRegionWidth() / 2, this.trialIcon.getRegionHeight() / 2, this.trialIcon.getRegionWidth(), this.trialIcon.getRegionHeight(), 1.0F, 1.0F, 0.0F);
            if(this.trialLabel != null) {
               batch.draw(this.trialLabel, this.bigCard.getX(Align.center) - this.trialLabel.getRegionWidth() / 2 - 5.0F, this.bigCard.getY(Align.center) - this.trialLabel.getRegionHeight() / 2 - 75.0F, this.trialLabel.getRegionWidth() / 2, this.trialLabel.getRegionHeight() / 2, this.trialLabel.getRegionWidth(), this.trialLabel.getRegionHeight(), 1.0F, 1.0F, 0.0F);
            }
         }

         if(this.bigCard.isVisible()) {
            // nameFont matches name: it is built in render for slot 0 and rebuilt by
            // CardSelectListener for each touched card.
            this.nameFont.draw(batch, this.name, 50.0F, 180.0F);
         }

         batch.end();
      }

   }

   // Flips the card backs one after another
   private void startRevealAnimation() {
      for(int i = 0; i < this.cardBacks.length; ++i) {
         // Slot i flips at 0.5 + 0.2 * i seconds, so slot 0 flips at 0.5 and slot 9 at 2.3.
         this.cardBacks[i].addAction(Actions.delay(0.5F + i * 0.2F, Actions.run(new CardFlipTask(this, i))));
      }

      selectedIndex = 0;
   }

   @Override
   public final boolean handleKeyDown(int keycode) {
      return false;
   }

   /**
    * The back key returns to a new LotteryScreen.
    */
   @Override
   protected final void onBackPressed() {
      this.setScreen(new LotteryScreen(this.game));
   }

   @Override
   public final void onText(String text) {
   }
}
