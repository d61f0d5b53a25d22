package com.evbera.game.ui;

import com.evbera.game.ui.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.b.a;
import com.evbera.game.BaseScreen;
import com.evbera.game.ParticleEffectWrapper;
import com.evbera.game.TimerBar;
import com.evbera.game.bwns.effects.DotBurstEffect;
import com.evbera.game.bwns.effects.HandHpEffect;
import com.evbera.game.bwns.effects.ParticleEffectDotY;

/**
 * Recruit screen with one and ten draw buttons; tutorial steps 5 and 6 dim everything except the
 * button the step points at.
 */
public class LotteryScreen extends BaseScreen implements com.badlogic.gdx.j {
   private static final String TAG = LotteryScreen.class.getName();
   private TimerBar background;
   private ParticleEffectWrapper rewardAnim;
   TimerBar giftButton;
   static LotteryScreen instance;
   private static boolean active = false;
   private TimerBar bigCoinButton;
   private TimerBar smallCoinButton;
   private Stage stage;
   TimerBar call10Button;
   TimerBar call1Button;
   private TimerBar overlay;
   private Vector2 animPosition;
   TimerBar backButton;
   static ParticleEffectWrapper bonusAnim;
   static ParticleEffectWrapper luckyAnim;

   public LotteryScreen(GameApp game) {
      super(game);
      this.animPosition = new Vector2();
      // Each new screen overwrites instance, so it holds the latest one built.
      instance = this;
   }

   @Override
   public final void dispose() {
      // Also clears the shared effects list, not just the sounds.
      GameResources.sounds.unload();
      GameResources.textures.effects.clear();
   }

   @Override
   public final void render(float delta) {
      com.badlogic.gdx.graphics.g2d.b batch = this.game.getBatch();
      // Built once, on the first frame after assets are loaded.
      if(this.state == 0 && GameResources.sounds.isLoaded()) {
         this.state = 1;
         this.stage = new Stage(new a(this.game.getCamera()), new com.badlogic.gdx.graphics.g2d.v());
         this.background = new TimerBar(GameResources.sounds.getAtlas().a("ui5bg", 1));
         this.bigCoinButton = new TimerBar(GameResources.sounds.getAtlas().a("45000g", -1));
         this.smallCoinButton = new TimerBar(GameResources.sounds.getAtlas().a("5000g", -1));
         this.giftButton = new TimerBar(GameResources.sounds.getAtlas().a("btngift2"));
         this.giftButton.b(427.0F, this.giftButton.l() / 2.0F);
         this.giftButton.a(new GiftButtonListener(this));
         this.overlay = new TimerBar(GameResources.sounds.getAtlas().a("black"));
         this.overlay.d(1708.0F, 960.0F);
         this.overlay.a(0.0F, 0.0F);
         // Alpha 0.8 leaves the scene below visible but dimmed.
         this.overlay.b(this.overlay.s().u, this.overlay.s().v, this.overlay.s().w, 0.8F);
         this.backButton = new TimerBar(GameResources.sounds.getAtlas().a("btn_back"));
         this.backButton.a(new ReturnButtonListener(this));
         this.call1Button = new BackEffectActor(GameResources.sounds.getAtlas().a("ui5call1"));
         this.call1Button.a(new CallButtonListener(this));
         this.call1Button.a(55.0F, 112.0F);
         this.bigCoinButton.b(55.0F, 112.0F);
         this.call10Button = new FrontEffectActor(GameResources.sounds.getAtlas().a("ui5call10"));
         this.call10Button.a(new CallButtonListener2(this));
         this.call10Button.a(504.0F, 126.0F);
         this.bigCoinButton.b(662.0F, 263.0F);
         this.smallCoinButton.b(223.0F, 263.0F);
         this.rewardAnim = new ParticleEffectWrapper(new HandHpEffect(GameResources.sounds.getAtlas()).create(), false);
         bonusAnim = new ParticleEffectWrapper(new DotBurstEffect(GameResources.textures.getParticleAtlas()).create(), false);
         bonusAnim.update();
         luckyAnim = new ParticleEffectWrapper(new ParticleEffectDotY(GameResources.textures.getParticleAtlas()).create(), false);
         luckyAnim.update();
         // Tutorial steps 5 and 6 put the overlay over everything but the highlighted button
         if(SaveData.getTeachStep() == 5) {
            // Actors added after the overlay draw above it: call1Button in step 5, backButton in
            // step 6.
            this.stage.a(this.background);
            this.stage.a(this.backButton);
            this.stage.a(this.giftButton);
            this.stage.a(this.call10Button);
            this.stage.a(this.overlay);
            this.stage.a(this.call1Button);
            this.rewardAnim.update();
            // rewardAnim is drawn at animPosition only during steps 5 and 6.
            this.animPosition = new Vector2(300.0F, 200.0F);
         } else if(SaveData.getTeachStep() == 6) {
            this.stage.a(this.background);
            this.stage.a(this.call1Button);
            this.stage.a(this.giftButton);
            this.stage.a(this.call10Button);
            this.stage.a(this.overlay);
            this.stage.a(this.backButton);
            this.rewardAnim.update();
            this.animPosition = new Vector2(110.0F, 25.0F);
         } else {
            this.stage.a(this.background);
            this.stage.a(this.call1Button);
            this.stage.a(this.call10Button);
            this.stage.a(this.giftButton);
            this.stage.a(this.backButton);
         }

         // Coin buttons are added last, so they draw above the other buttons; they are left out
         // during steps 5 and 6.
         if(SaveData.getTeachStep() != 5 && SaveData.getTeachStep() != 6) {
            this.stage.a(this.bigCoinButton);
            this.stage.a(this.smallCoinButton);
         }

         InputMultiplexer input;
         (input = new InputMultiplexer()).a(this);
         input.a(this.stage);
         Gdx.input.setInputProcessor(input);
      }

      batch.a(this.game.getCamera().f);
      if(this.state == 1) {
         this.stage.a();
         this.stage.b();
         batch.a();
         // rewardAnim is set during setup, so the tutorial step decides whether it is drawn.
         if(this.rewardAnim != null && (SaveData.getTeachStep() == 5 || SaveData.getTeachStep() == 6)) {
            this.rewardAnim.drawAt(batch, delta, this.animPosition.x, this.animPosition.y);
         }

         batch.b();
      }

      // Runs every frame, also while state is still 0.
      this.drawOverlay(batch, delta);
   }

   @Override
   public final boolean handleKeyDown(int keycode) {
      return false;
   }

   @Override
   protected final void onBackPressed() {
   }

   @Override
   public final void onText(String text) {
   }
}
