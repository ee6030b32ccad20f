/*
 * Checks how SceneHelper saves and restores the scene's touch areas, starting from the main
 * screen, which registers six. Saving with false leaves them registered and saving with true
 * unregisters them. Restoring with false leaves exactly the saved areas, dropping one added since.
 * Restoring with true keeps the areas present and adds the saved ones after them.
 */
package com.talvovex.scene;

import static org.junit.Assert.assertEquals;

import com.talvovex.AppDriver;
import com.talvovex.common.GameState;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.ITouchArea;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceneHelperTest {

	@Test
	public void savedTouchAreasComeBackWithOrWithoutTheCurrentOnes() {
		AppDriver.launch();
		SceneHelper helper = GameState.sceneManager;
		// A copy keeps the starting six for comparison while the scene's own list is changed by
		// the calls below.
		List<ITouchArea> mainScreen = new ArrayList<ITouchArea>(GameState.scene.getTouchAreas());
		assertEquals(6, mainScreen.size());

		helper.saveTouchAreas(false);
		assertEquals(mainScreen, GameState.scene.getTouchAreas());
		helper.saveTouchAreas(true);
		assertEquals(0, GameState.scene.getTouchAreas().size());

		// A 10 by 10 rectangle serves as an extra area registered after saving, to see what each
		// restore does with it.
		Rectangle popup = new Rectangle(0, 0, 10, 10, null);
		GameState.scene.registerTouchArea(popup);
		helper.restoreTouchAreas(false);
		assertEquals(mainScreen, GameState.scene.getTouchAreas());

		GameState.scene.registerTouchArea(popup);
		helper.restoreTouchAreas(true);
		// The six main-screen areas were already back, so the rectangle sits at index 6 and the
		// six saved ones follow it: 6 + 1 + 6 = 13.
		assertEquals(1 + 2 * mainScreen.size(), GameState.scene.getTouchAreas().size());
		assertEquals(popup, GameState.scene.getTouchAreas().get(6));
	}
}
