/*
 * Lottery menu screen. On the first frame after the UI atlas has loaded, it builds a stage with
 * single-draw, ten-draw, gift and back buttons, and routes input first to itself and then to the
 * stage. During tutorial steps 5 and 6, a dark overlay is stacked above every button except one
 * (single draw at step 5, back at step 6), and a pointing effect is drawn on top. The gift, back
 * and single-draw listeners also check these steps. Outside the tutorial, the two coin buttons are
 * added as well.
 */
package com.evbera.game.ui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ScreenViewport;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.effects.DotBurstEffect;
import com.evbera.game.bwns.effects.HandHpEffect;
import com.evbera.game.bwns.effects.ParticleEffectDotY;

public class LotteryScreen extends BaseScreen implements InputProcessor {
   private static final String TAG = LotteryScreen.class.getName();
   private TimerBar background;
   private ParticleEffectWrapper rewardAnim;
   TimerBar giftButton;
   /**
    * The most recently constructed LotteryScreen, set in the constructor.
    */
   static LotteryScreen instance;
   private static boolean active = false;
   private TimerBar bigCoinButton;
   private TimerBar smallCoinButton;
   private Stage stage;
   TimerBar call10Button;
   TimerBar call1Button;
   private TimerBar overlay;
   /**
    * Where the tutorial effect is drawn; render replaces it for steps 5 and 6.
    */
   private Vector2 animPosition;
   TimerBar backButton;
   static ParticleEffectWrapper bonusAnim;
   static ParticleEffectWrapper luckyAnim;

   public LotteryScreen(GameApp game) {
      super(game);
      this.animPosition = new Vector2();
      instance = this;
   }

   @Override
   public final void dispose() {
      // Also unloads the shared particle atlas, not just the UI assets.
      GameResources.ui.unload();
      GameResources.particles.loader.clear();
      // The stage owns its batch; it exists once render has built the screen.
      if(this.stage != null) {
         this.stage.dispose();
      }
   }

   @Override
   public final void render(float delta) {
      Batch batch = this.game.getBatch();
      if(this.touchId == 0 && GameResources.ui.isLoaded()) {
         // Setting touchId to 1 marks the stage as built, so this block runs only once.
         this.touchId = 1;
         this.stage = new Stage(new ScreenViewport(this.game.getCamera()));
         this.background = new TimerBar(GameResources.ui.getUiAtlas().findRegion("ui5bg", 1));
         this.bigCoinButton = new TimerBar(GameResources.ui.getUiAtlas().findRegion("45000g", -1));
         this.smallCoinButton = new TimerBar(GameResources.ui.getUiAtlas().findRegion("5000g", -1));
         this.giftButton = new TimerBar(GameResources.ui.getUiAtlas().findRegion("btngift2"));
         // Centered at x 427, with y at half its height, so its bottom edge rests on y 0.
         this.giftButton.setPosition(427.0F, this.giftButton.getHeight() / 2.0F, Align.center);
         this.giftButton.addListener(new GiftButtonListener(this));
         this.overlay = new TimerBar(GameResources.ui.getUiAtlas().findRegion("black"));
         // Sized 1708 by 960 with alpha 0.8, it darkens every actor added to the stage before it.
         this.overlay.setSize(1708.0F, 960.0F);
         this.overlay.setPosition(0.0F, 0.0F);
         this.overlay.setColor(this.overlay.getColor().r, this.overlay.getColor().g, this.overlay.getColor().b, 0.8F);
         this.backButton = new TimerBar(GameResources.ui.getUiAtlas().findRegion("btn_back"));
         this.backButton.addListener(new ReturnButtonListener(this));
         this.call1Button = new BackEffectActor(GameResources.ui.getUiAtlas().findRegion("ui5call1"));
         this.call1Button.addListener(new CallButtonListener(this));
         this.call1Button.setPosition(55.0F, 112.0F);
         this.bigCoinButton.setPosition(55.0F, 112.0F, Align.center);
         this.call10Button = new FrontEffectActor(GameResources.ui.getUiAtlas().findRegion("ui5call10"));
         this.call10Button.addListener(new CallButtonListener2(this));
         this.call10Button.setPosition(504.0F, 126.0F);
         // This replaces the center set above, so the big coin button ends up centered at (662,
         // 263).
         this.bigCoinButton.setPosition(662.0F, 263.0F, Align.center);
         this.smallCoinButton.setPosition(223.0F, 263.0F, Align.center);
         // Built from the UI atlas, unlike the two effects below, which use the particle atlas.
         this.rewardAnim = new ParticleEffectWrapper(new HandHpEffect(GameResources.ui.getUiAtlas()).getEmitters(), false);
         bonusAnim = new ParticleEffectWrapper(new DotBurstEffect(GameResources.particles.getParticleAtlas()).getEmitters(), false);
         bonusAnim.start();
         luckyAnim = new ParticleEffectWrapper(new ParticleEffectDotY(GameResources.particles.getParticleAtlas()).getEmitters(), false);
         luckyAnim.start();
         // Tutorial steps 5 and 6 put the overlay over everything but the highlighted button
         if(SaveData.getTeachStep() == 5) {
            this.stage.addActor(this.background);
            this.stage.addActor(this.backButton);
            this.stage.addActor(this.giftButton);
            this.stage.addActor(this.call10Button);
            // The stage draws in the order actors were added, so call1Button, added after the
            // overlay, stays undimmed.
            this.stage.addActor(this.overlay);
            this.stage.addActor(this.call1Button);
            this.rewardAnim.start();
            this.animPosition = new Vector2(300.0F, 200.0F);
         } else if(SaveData.getTeachStep() == 6) {
            this.stage.addActor(this.background);
            this.stage.addActor(this.call1Button);
            this.stage.addActor(this.giftButton);
            this.stage.addActor(this.call10Button);
            this.stage.addActor(this.overlay);
            // At step 6, the back button is the one added after the overlay.
            this.stage.addActor(this.backButton);
            this.rewardAnim.start();
            this.animPosition = new Vector2(110.0F, 25.0F);
         } else {
            this.stage.addActor(this.background);
            this.stage.addActor(this.call1Button);
            this.stage.addActor(this.call10Button);
            this.stage.addActor(this.giftButton);
            this.stage.addActor(this.backButton);
         }

         // The coin buttons are left out whenever the overlay is in use.
         if(SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 6) {
            this.stage.addActor(this.bigCoinButton);
            this.stage.addActor(this.smallCoinButton);
         }

         InputMultiplexer input = new InputMultiplexer();
         input.addProcessor(this);
         // Events the screen does not handle go on to the stage.
         input.addProcessor(this.stage);
         Gdx.input.setInputProcessor(input);
      }

      batch.setProjectionMatrix(this.game.getCamera().combined);
      if(this.touchId == 1) {
         this.stage.draw();
         // Because draw comes before act, each frame shows the state from before that frame's
         // actions.
         this.stage.act();
         batch.begin();
         // The pointing effect is drawn only at steps 5 and 6, on top of the stage and the
         // overlay.
         if(this.rewardAnim != null && (SaveData.getTeachStep() == 5 || SaveData.getTeachStep() == 6)) {
            this.rewardAnim.drawAt(batch, delta, this.animPosition.x, this.animPosition.y);
         }

         batch.end();
      }

      // Runs every frame, also while touchId is still 0.
      this.draw(batch, delta);
   }

   @Override
   public final boolean handleKeyDown(int keycode) {
      return false;
   }

   /**
    * Left empty, so the back key does nothing on this screen.
    */
   @Override
   protected final void onBackPressed() {
   }

   @Override
   public final void onText(String text) {
   }
}
