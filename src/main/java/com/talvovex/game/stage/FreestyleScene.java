/*
 * Builds the freestyle drawing screen into the entity passed to accept. Six empty layers are
 * attached in a fixed order, so later layers draw over earlier ones. Then the level data,
 * background, buttons, drawing rectangle, level icon, hook calls and bottom tile strip are added,
 * and the interactive parts are registered as touch areas. GameState holds the level choice:
 * characterSet picks the textures, level data and tile strip, and lastIndex picks the entry. A
 * level change goes through wrapLevelIndex, which reloads the data and icon at once, and
 * clearSceneAsync, which queues ClearSceneTask on the update thread. The button classes and
 * TrailArea read and write the package-visible fields.
 */
package com.talvovex.game.stage;

import com.talvovex.common.AudioManager;
import com.talvovex.common.GameState;
import com.talvovex.handwriting.ScrollStrip;
import com.talvovex.sprite.DitheredSprite;
import com.talvovex.sprite.TouchableTile;
import com.talvovex.texture.SpriteFactory;
import org.andengine.entity.Entity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.primitive.Line;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.sprite.ButtonSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.sprite.TiledSprite;

/**
 * Freestyle screen: a stack of layers holding the background, the level icon, a drawing surface
 * and the controls. GameState.characterSet picks the level set and GameState.lastIndex picks the
 * level within it.
 */
public class FreestyleScene implements EntityCallback {
    /**
     * initLayers creates all six layers, and every method that attaches into a layer needs it to
     * exist, which is why accept calls initLayers first.
     */
    private Entity backgroundLayer;
    private Entity levelIconLayer;
    private Entity drawLayer;
    /**
     * overlayLayer and bottomLayer are package-visible so ClearSceneTask can empty them; nothing
     * in this class attaches anything to either.
     */
    Entity overlayLayer;
    Entity bottomLayer;
    private Entity controlLayer;

    private DitheredSprite background;
    private ButtonSprite backButton;
    private ButtonSprite nextLevelButton;
    private ButtonSprite prevLevelButton;
    ButtonSprite soundButton;
    /**
     * ClearButton reaches clearButton through its owner to switch its tile between 0 and 1.
     */
    ButtonSprite clearButton;
    /**
     * Replaced by every refreshIcon call, so ClearButton's setAlpha after clearDrawing and
     * fadeInLevel's alpha modifier both act on the newest icon, not on one already detached.
     */
    DitheredSprite currentLevelIcon;
    private DitheredSprite fadingIcon;
    private TiledSprite themeButton;
    /**
     * Set by initDrawArea; TrailArea attaches brush dots to it, and both clear tasks detach all of
     * its children.
     */
    Rectangle drawArea;

    // last touch position of the drawing stroke
    float lastX;
    /**
     * Scene coordinates written by TrailArea on a down and after each move; both are 0 until the
     * first down.
     */
    float lastY;
    /**
     * These match the values of GameState.characterSet. They are final with constant
     * initializers, so they can be switch case labels; making them non-final breaks every switch
     * here.
     */
    private final int lowerLetters = 1;
    private final int upperLetters = 2;
    private final int numbers = 3;

    // scrolling flippable tiles
    ScrollStrip pageBar = null;

    /**
     * Places the background at the origin of backgroundLayer, the back-most layer, so initLayers
     * must have run before this.
     */
    protected void addBackground() {
        background = new DitheredSprite(0, 0, GameState.textures.gameBackground,
            SpriteFactory.getBufferManager()
        );

        backgroundLayer.attachChild(background);
    }

    protected void layoutExtra(float px, float py) {
    }

    /**
     * Draws a swatch sprite offset by 15 and a 50-wide line offset by 38 from the previous point
     * to this one. For example, px = 100, py = 200 coming from (90, 190) gives a line from (128,
     * 228) to (138, 238) and a dot at (115, 215). The line is attached first, so the dot draws
     * over it.
     */
    protected void addStroke(float px, float py, float ax2, float ay2) {
        float centerx = 15;
        float centery = 15;
        Sprite newStroke = new Sprite(px + centerx, py + centery,
            GameState.textures.colorSwatches[GameState.themeIndex].deepCopy(),
            SpriteFactory.getBufferManager()
        );

        float centerx2 = 38;
        float centery2 = 38;

        // segment from the previous point to this one
        Line line = new Line(ax2 + centerx2, ay2 + centery2,
            px + centerx2,
            py + centery2,
            50,
            SpriteFactory.getBufferManager()
        );

        drawArea.attachChild(line);
        drawArea.attachChild(newStroke);
    }

    /**
     * Loads the level data for GameState.lastIndex in the given set. A value other than 1 to 3
     * loads nothing and leaves the previous data in place.
     */
    protected void loadStrokes(int characterSet) {
        switch (characterSet) {
            case lowerLetters:
                GameState.levelData.loadLowerStrokes(GameState.lastIndex);
                break;

            case upperLetters:
                GameState.levelData.loadUpperStrokes(GameState.lastIndex);
                break;

            case numbers:
                GameState.levelData.loadNumberStrokes(GameState.lastIndex);
                break;
        }
    }

    /**
     * Order matters: the layers come first because every later step attaches to them, the level
     * data loads before refreshIcon parses levelData's spec parts, and the touch areas are
     * registered last, once every button and drawArea exist.
     */
    @Override
    public void accept(Entity entity) {
        initLayers(entity);
        loadStrokes(GameState.characterSet);
        addBackground();
        initButtons();
        initDrawArea();
        refreshIcon();
        // Here the hooks run before, start, end, after; a ClearSceneTask rebuild runs onAfterShow
        // before onShowEnd instead.
        onBeforeShow();
        onShowStart();
        onShowEnd();
        onAfterShow();
        // Built after the buttons, so the strip background and strip become later children of
        // controlLayer and draw over them; pageBar stays null until this runs.
        buildPageStrip();
        registerTouchAreas();
    }

    /**
     * Layout assumes a 480 x 720 screen. Example: a 64-wide clear region sits at x = 480 - (64
     * + 10) = 406.
     */
    protected void initButtons() {
        // Top row: sound at the left margin of 10 and clear at the right margin of 10, both 5
        // below the top edge.
        float left = 10;
        float top = 5;

        soundButton = new FreestyleSoundButton(
            this,
            left,
            top,
            GameState.textures.soundIcon,
            SpriteFactory.getBufferManager()
        );

        controlLayer.attachChild(soundButton);

        float right = 10;

        clearButton = new ClearButton(
            this,
            GameState.SCREEN_WIDTH
                - (GameState.textures.refreshIcon.getWidth() + right),
            top,
            GameState.textures.refreshIcon,
            SpriteFactory.getBufferManager()
        );

        controlLayer.attachChild(clearButton);

        // Bottom row: each button's top sits its own height plus 140 above the screen bottom. For
        // example, a 64-tall icon on a 720-tall screen is placed at y = 720 - (64 + 140) = 516.
        float bottom = 140;
        float bottomY = GameState.SCREEN_HEIGHT
            - (GameState.textures.backIcon.getHeight() + bottom);

        backButton = new FreestyleBackButton(
            this,
            10,
            bottomY,
            GameState.textures.backIcon,
            SpriteFactory.getBufferManager()
        );

        controlLayer.attachChild(backButton);

        float gap = 10;
        // A fixed half of a 480-wide screen, not derived from SCREEN_WIDTH.
        float centreX = 240.0f;
        float prevHeight = GameState.textures.previousIcon.getHeight();
        float nextHeight = GameState.textures.nextIcon.getHeight();

        float prevTop = GameState.SCREEN_HEIGHT
            - (prevHeight + bottom);

        // Prev sits 20 to the left of centre and next 20 to the right. For example, a 64-wide prev
        // icon lands at x = 240 - 64 - 20 = 156, and next starts at 260.
        float prevLeft = centreX
            - GameState.textures.previousIcon.getWidth() - (gap * 2);

        prevLevelButton = new PrevLevelButton(
            this,
            prevLeft,
            prevTop,
            GameState.textures.previousIcon,
            SpriteFactory.getBufferManager()
        );

        controlLayer.attachChild(prevLevelButton);

        float nextTop = GameState.SCREEN_HEIGHT
            - (nextHeight + bottom);

        float nextLeft = centreX + (gap * 2);

        nextLevelButton = new NextLevelButton(
            this,
            nextLeft,
            nextTop,
            GameState.textures.nextIcon,
            SpriteFactory.getBufferManager()
        );

        controlLayer.attachChild(nextLevelButton);

        float themeHeight = GameState.textures.paintIcon.getHeight();
        float themeWidth = GameState.textures.paintIcon.getWidth();

        float themeTop = GameState.SCREEN_HEIGHT
            - (themeHeight + bottom);

        // Theme uses the same right margin as the clear button but on the bottom row; a 64-wide
        // icon on a 480-wide screen lands at x = 406.
        float themeLeft = GameState.SCREEN_WIDTH
            - themeWidth - right;

        themeButton = new ThemeButton(this, themeLeft, themeTop,
            GameState.textures.paintIcon, SpriteFactory.getBufferManager()
        );

        // The tile index mirrors the theme, so the theme region needs one tile for each themeIndex
        // value (0 to 5).
        themeButton.setCurrentTileIndex(GameState.themeIndex);

        controlLayer.attachChild(themeButton);
    }

    /**
     * Attach order is draw order: the background is at the back, then the icon, drawing, overlay
     * and bottom layers, with the controls in front. Each call attaches a fresh set of six layers
     * to the given entity.
     */
    protected void initLayers(Entity layer) {
        backgroundLayer = new Entity();
        layer.attachChild(backgroundLayer);

        levelIconLayer = new Entity();
        layer.attachChild(levelIconLayer);

        drawLayer = new Entity();
        layer.attachChild(drawLayer);

        overlayLayer = new Entity();
        layer.attachChild(overlayLayer);

        bottomLayer = new Entity();
        layer.attachChild(bottomLayer);

        controlLayer = new Entity();
        layer.attachChild(controlLayer);
    }

    /**
     * Rebuilds the level icon, centred on x = 240 (a 200-wide icon lands at x = 140). The y value
     * is parsed from levelInfo[1] and must be integer text, otherwise parseInt throws
     * NumberFormatException. An unknown set leaves the layer untouched.
     */
    protected void refreshIcon() {
        float px;
        float py;

        switch (GameState.characterSet) {
            case lowerLetters:

                // getWidth is a float, so an odd width keeps the half pixel: a 201-wide guide
                // gives x = 139.5. lastIndex must lie inside lowerLetterGuides.
                px = 240.0f
                    - GameState.textures.lowerLetterGuides[GameState.lastIndex].getWidth() / 2;

                py = Integer.parseInt(GameState.levelData.lowerSpecParts[1]);

                currentLevelIcon = new DitheredSprite(
                    px,
                    py,
                    GameState.textures.lowerLetterGuides[GameState.lastIndex],
                    SpriteFactory.getBufferManager()
                );

                // remove current icon first
                if (levelIconLayer.getChildCount() > 0) {
                    // This also removes any sprite that addFadingIcon put in the same layer, and
                    // the icon that currentLevelIcon held before this call.
                    levelIconLayer.detachChildren();
                }

                if (!currentLevelIcon.hasParent()) {
                    levelIconLayer.attachChild(currentLevelIcon);
                }
                break;

            case upperLetters:

                // The same steps as the lower-case branch, using the upper-case guides and
                // upperSpecParts.
                px = 240.0f
                    - GameState.textures.upperLetterGuides[GameState.lastIndex].getWidth() / 2;

                py = Integer.parseInt(GameState.levelData.upperSpecParts[1]);

                currentLevelIcon = new DitheredSprite(
                    px,
                    py,
                    GameState.textures.upperLetterGuides[GameState.lastIndex],
                    SpriteFactory.getBufferManager()
                );

                // remove current icon first
                if (levelIconLayer.getChildCount() > 0) {
                    levelIconLayer.detachChildren();
                }

                if (!currentLevelIcon.hasParent()) {
                    levelIconLayer.attachChild(currentLevelIcon);
                }
                break;

            case numbers:

                // The same steps again, using numberGuides and numberSpecParts; lastIndex must lie
                // inside numberGuides.
                px = 240.0f
                    - GameState.textures.numberGuides[GameState.lastIndex].getWidth() / 2;

                py = Integer.parseInt(GameState.levelData.numberSpecParts[1]);

                currentLevelIcon = new DitheredSprite(
                    px,
                    py,
                    GameState.textures.numberGuides[GameState.lastIndex],
                    SpriteFactory.getBufferManager()
                );

                // remove current icon first
                if (levelIconLayer.getChildCount() > 0) {
                    levelIconLayer.detachChildren();
                }

                if (!currentLevelIcon.hasParent()) {
                    levelIconLayer.attachChild(currentLevelIcon);
                }
                break;
        }
    }

    /**
     * Adds a second icon from the Types textures, centred on its own width, at the same y as the
     * guide, fading from alpha 0.1 to 1 over one second.
     */
    protected void addFadingIcon() {
        float px;
        float py;

        switch (GameState.characterSet) {

            case lowerLetters:

                px = 240.0f
                    - GameState.textures.lowerLetterTypes[GameState.lastIndex].getWidth() / 2;

                py = Integer.parseInt(GameState.levelData.lowerSpecParts[1]);

                fadingIcon = new DitheredSprite(
                    px,
                    py,
                    GameState.textures.lowerLetterTypes[GameState.lastIndex],
                    SpriteFactory.getBufferManager()
                );

                fadingIcon.registerEntityModifier(
                    new AlphaModifier(1, 0.1f, 1)
                );

                if (fadingIcon.hasParent()) {
                    fadingIcon.detachSelf();
                }

                if (!fadingIcon.hasParent()) {
                    // Every call attaches a new sprite, and the fadingIcon field keeps only the
                    // latest one. Earlier sprites stay in the layer until refreshIcon's
                    // detachChildren removes them.
                    levelIconLayer.attachChild(fadingIcon);
                }
                break;

            case upperLetters:

                px = 240.0f
                    - GameState.textures.upperLetterTypes[GameState.lastIndex].getWidth() / 2;

                py = Integer.parseInt(GameState.levelData.upperSpecParts[1]);

                fadingIcon = new DitheredSprite(
                    px,
                    py,
                    GameState.textures.upperLetterTypes[GameState.lastIndex],
                    SpriteFactory.getBufferManager()
                );

                fadingIcon.registerEntityModifier(
                    new AlphaModifier(1, 0.1f, 1)
                );

                if (fadingIcon.hasParent()) {
                    fadingIcon.detachSelf();
                }

                if (!fadingIcon.hasParent()) {
                    levelIconLayer.attachChild(fadingIcon);
                }
                break;

            case numbers:

                px = 240.0f
                    - GameState.textures.numberTypes[GameState.lastIndex].getWidth() / 2;

                py = Integer.parseInt(GameState.levelData.numberSpecParts[1]);

                fadingIcon = new DitheredSprite(
                    px,
                    py,
                    GameState.textures.numberTypes[GameState.lastIndex],
                    SpriteFactory.getBufferManager()
                );

                fadingIcon.registerEntityModifier(
                    new AlphaModifier(1, 0.1f, 1)
                );

                if (fadingIcon.hasParent()) {
                    fadingIcon.detachSelf();
                }

                if (!fadingIcon.hasParent()) {
                    levelIconLayer.attachChild(fadingIcon);
                }
                break;
        }
    }

    /**
     * Empty hook, called from accept and again on every ClearSceneTask rebuild; onShowStart,
     * onShowEnd and onAfterShow below are empty in the same way.
     */
    protected void onBeforeShow() {

    }

    /**
     * Numbers wrap against numberCount, the letter sets against letterCount. With 26 letters,
     * index 26 becomes 0 and -1 becomes 25. The level and icon are reloaded even when the index is
     * already in range.
     */
    public void wrapLevelIndex() {
        // wrap the index around at both ends
        if (GameState.characterSet != numbers) {
            // Any set other than numbers, including an unknown value, wraps by LETTER_COUNT. An
            // overshoot is not carried over: with 26 letters, 28 also becomes 0, not 2.
            if (GameState.lastIndex > GameState.LETTER_COUNT - 1) {
                GameState.lastIndex = 0;
                loadStrokes(GameState.characterSet);
                refreshIcon();

            } else if (GameState.lastIndex < 0) {
                GameState.lastIndex = (GameState.LETTER_COUNT - 1);
                loadStrokes(GameState.characterSet);
                refreshIcon();

            } else {
                // The index is already in range, so only the reload happens; this is how
                // clearDrawing re-applies the current level.
                loadStrokes(GameState.characterSet);
                refreshIcon();
            }

        } else {
            // Numbers wrap the same way, by NUMBER_COUNT: index NUMBER_COUNT becomes 0, and -1
            // becomes NUMBER_COUNT - 1.
            if (GameState.lastIndex > GameState.NUMBER_COUNT - 1) {
                GameState.lastIndex = 0;
                loadStrokes(GameState.characterSet);
                refreshIcon();

            } else if (GameState.lastIndex < 0) {
                GameState.lastIndex = (GameState.NUMBER_COUNT - 1);
                loadStrokes(GameState.characterSet);
                refreshIcon();

            } else {
                loadStrokes(GameState.characterSet);
                refreshIcon();
            }
        }
    }

    /**
     * The rectangle spans x from 0 to SCREEN_WIDTH and y from 0 to 620. Only touches inside it
     * reach TrailArea.
     */
    public void initDrawArea() {
        // invisible touch area for drawing strokes
        drawArea = new TrailArea(
            this,
            0,
            0,
            GameState.SCREEN_WIDTH,
            620,
            SpriteFactory.getBufferManager()
        );

        // Alpha 0 hides the rectangle's own fill, but it stays registered as a touch area in
        // registerTouchAreas.
        drawArea.setAlpha(0.0f);

        drawLayer.attachChild(drawArea);
    }

    protected void onAfterShow() {

    }

    /**
     * Expects themeIndex to be incremented already. Values 0 to 5 load as they are; 6 or more wraps
     * to 0, so 5 goes to 6 and then to 0.
     */
    protected void cycleTheme() {
        // A themeIndex of COLOR_COUNT or more is reset to 0 before loading, so the swatch loaded
        // always matches the index left in GameState.
        if (GameState.themeIndex < GameState.COLOR_COUNT) {
            GameState.textures.loadColorSwatch(GameState.themeIndex);

        } else {
            GameState.themeIndex = 0;
            GameState.textures.loadColorSwatch(GameState.themeIndex);
        }
    }

    protected void onShowStart() {

    }

    protected void onShowEnd() {

    }

    protected void onHide() {

    }

    /**
     * The index must be within numberSounds for numbers and within letterSounds otherwise.
     */
    protected void playLevelSound() {
        // Any set other than numbers, including an unknown value, plays from letterSounds.
        if (GameState.characterSet == numbers) {
            AudioManager.playSound(
                AudioManager.numberSounds[GameState.lastIndex]
            );

        } else {
            AudioManager.playSound(
                AudioManager.letterSounds[GameState.lastIndex]
            );
        }
    }

    /**
     * Brings the icon from its current alpha (e.g. the 0.4 set by ClearButton) back to full
     * over 0.3 seconds.
     */
    protected void fadeInLevel() {
        // This only queues the clear: the strokes vanish on a later update pass, while the alpha
        // modifier below starts at once.
        clearDrawAreaAsync();
        onFade();
        // The start alpha is read at call time, so an icon already at full alpha shows no change.
        // A second call adds a second modifier alongside the first.
        currentLevelIcon.registerEntityModifier(
            new AlphaModifier(0.3f, currentLevelIcon.getAlpha(), 1.0f));
    }

    protected void onFade() {

    }

    protected void clearSceneAsync() {
        // The task runs later on the engine's update thread, so code after this call still sees
        // the old strokes and layers attached.
        GameState.activity.runOnUpdateThread(new ClearSceneTask(this));
    }

    protected void clearDrawAreaAsync() {
        GameState.activity.runOnUpdateThread(new ClearDrawAreaTask(this));
    }

    /**
     * Re-applies the current level without changing lastIndex. The tiles reset, the data and icon
     * reload at once, and the layer clearing is queued. Then the current tile is flipped again and
     * the strip scrolls. pageBar must already exist, and accept builds it last.
     */
    protected void clearDrawing() {
        pageBar.resetTiles();
        wrapLevelIndex();
        clearSceneAsync();

        pageBar.flipTile(GameState.lastIndex);
        pageBar.scrollToNearestTile();
    }

    /**
     * Does the same reload and queued rebuild as clearDrawing, but leaves the page strip alone.
     */
    public void refreshLevel() {
        wrapLevelIndex();
        clearSceneAsync();
    }

    /**
     * The tiles and pageBar are registered in buildPageStrip instead. initButtons and initDrawArea
     * must have set every field used here.
     */
    protected void registerTouchAreas() {
        GameState.scene.registerTouchArea(backButton);
        GameState.scene.registerTouchArea(nextLevelButton);
        GameState.scene.registerTouchArea(themeButton);
        GameState.scene.registerTouchArea(prevLevelButton);
        GameState.scene.registerTouchArea(clearButton);
        GameState.scene.registerTouchArea(soundButton);
        GameState.scene.registerTouchArea(drawArea);
    }

    /**
     * pageBg's y is SCREEN_HEIGHT minus its own height, so it ends flush with the bottom edge: a
     * 100-tall image on a 720-tall screen sits at y = 620.
     */
    protected void buildPageStrip() {
        Sprite pageBg = new Sprite(0
            , GameState.SCREEN_HEIGHT
            - GameState.textures.gameBackgroundBottom.getHeight(),
            GameState.textures.gameBackgroundBottom,
            SpriteFactory.getBufferManager()
        );

        controlLayer.attachChild(pageBg);

        // An unknown set builds only the background image, and pageBar then stays null.
        switch (GameState.characterSet) {
            case lowerLetters:
                pageBar = new ScrollStrip(
                    0,
                    620,
                    720,
                    100,
                    SpriteFactory.getBufferManager()
                );

                // The tile regions must have at least letterCount entries (numberCount for
                // numbers).
                for (int i = 0; i < GameState.LETTER_COUNT; i++) {
                    TouchableTile tile = new TouchableTile(0, 0,
                        GameState.textures.lowerLetterBottoms[i],
                        SpriteFactory.getBufferManager()
                    );

                    // Each tile gets back-references to this scene and to the strip. It is also
                    // registered as its own touch area, besides being added to the strip.
                    tile.freestyleScene = this;
                    tile.owner = pageBar;
                    GameState.scene.registerTouchArea(tile);
                    pageBar.addTile(tile);
                }

                controlLayer.attachChild(pageBar);
                GameState.scene.registerTouchArea(pageBar);
                pageBar.enableTouch();
                // Flips the tile of the level currently selected by lastIndex, so the strip opens
                // on the current level.
                pageBar.flipTile(GameState.lastIndex);
                break;

            case upperLetters:
                pageBar = new ScrollStrip(
                    0,
                    620,
                    720,
                    100,
                    SpriteFactory.getBufferManager()
                );

                for (int i = 0; i < GameState.LETTER_COUNT; i++) {
                    TouchableTile tile = new TouchableTile(0, 0,
                        GameState.textures.upperLetterBottoms[i],
                        SpriteFactory.getBufferManager()
                    );

                    tile.freestyleScene = this;
                    tile.owner = pageBar;
                    GameState.scene.registerTouchArea(tile);
                    pageBar.addTile(tile);
                }

                controlLayer.attachChild(pageBar);
                GameState.scene.registerTouchArea(pageBar);
                pageBar.enableTouch();
                pageBar.flipTile(GameState.lastIndex);
                break;

            case numbers:
                pageBar = new ScrollStrip(
                    0,
                    620,
                    720,
                    100,
                    SpriteFactory.getBufferManager()
                );

                for (int i = 0; i < GameState.NUMBER_COUNT; i++) {
                    TouchableTile tile = new TouchableTile(0, 0,
                        GameState.textures.numberBottoms[i],
                        SpriteFactory.getBufferManager()
                    );

                    tile.freestyleScene = this;
                    tile.owner = pageBar;
                    GameState.scene.registerTouchArea(tile);
                    pageBar.addTile(tile);
                }

                controlLayer.attachChild(pageBar);
                GameState.scene.registerTouchArea(pageBar);
                pageBar.enableTouch();
                pageBar.flipTile(GameState.lastIndex);
                break;
        }
    }
}
