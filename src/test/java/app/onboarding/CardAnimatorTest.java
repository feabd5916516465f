package app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CardAnimatorTest {

    private ImageView card;
    private OnboardingStyle style;

    @Before
    public void showACardImage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        style = new OnboardingStyle(activity, 0);
        card = new ImageView(activity);
    }

    private void runAnimations() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void theFlipTurnsTheFrontAwayAndEndsOnTheBackFacingFlat() {
        FlipCardAnimator flip = new FlipCardAnimator();

        flip.show(card, style);
        assertSame(style.cardFrontDrawable, card.getDrawable());
        runAnimations();

        assertSame(style.cardBackDrawable, card.getDrawable());
        assertEquals(0f, card.getRotationY(), 0.01f);
        assertEquals(1f, card.getAlpha(), 0.01f);
    }

    @Test
    public void aTiltEndsTurnedTowardsItsSide() {
        new TiltCardAnimator(TiltCardAnimator.Tilt.LEFT).show(card, style);
        runAnimations();
        assertSame(style.cardFrontDrawable, card.getDrawable());
        assertEquals(-20f, card.getRotationY(), 0.01f);
        assertEquals(1f, card.getAlpha(), 0.01f);

        new TiltCardAnimator(TiltCardAnimator.Tilt.UP).show(card, style);
        runAnimations();
        assertEquals(0f, card.getRotationY(), 0.01f);
        assertEquals(20f, card.getRotationX(), 0.01f);
    }
}
