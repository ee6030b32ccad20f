/*
 * Holds every texture region the game draws and loads them in groups from asset files. Each load
 * method fills its own fields, mostly through TextureLoader, which gives each image its own
 * texture. Files are named either by number or by letter built from 'a' plus an index. Array sizes
 * come from GameState counts. The color swatch shown as selected sits in a small shared atlas, and
 * loadColorSwatch swaps its contents. Fields stay null until their group's load method has run.
 */
package com.talvovex.texture;

import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;

import com.talvovex.common.GameState;
import com.talvovex.scene.transition.NullTransitionListener;

public class GameTextures {

	public ITextureRegion menuBackground;
	public ITextureRegion aboutBackground;
	public ITextureRegion aboutDialog;
	public ITextureRegion settingsBackground;
	
	public ITiledTextureRegion lowerLetterMenu;
	public ITiledTextureRegion upperLetterMenu;
	public ITiledTextureRegion numberMenu;
	public ITiledTextureRegion aboutButton;
	public ITiledTextureRegion backToMenuButton;
	public ITiledTextureRegion settingsButton;
	public ITiledTextureRegion soundMenuButton;
	public ITiledTextureRegion musicButton;
	public ITiledTextureRegion freestyleButton;
	public ITiledTextureRegion guidedButton;
	public ITiledTextureRegion ratingButton;
	public ITiledTextureRegion moreGameButton;
	//Loading Scene
	public ITextureRegion loadingBackground;
	public ITextureRegion loadingLogo;
	
	/**
	 * 64 by 64 atlas holding only the currently selected swatch at its origin. It is created in
	 * loadColors.
	 */
	BitmapTextureAtlas colorAtlas;
	public ITextureRegion spareRegion;
	/**
	 * One region per color index, each loaded from its own texture.
	 */
	public ITextureRegion[] colorSwatches;
	/**
	 * Region inside colorAtlas at 0,0. loadColorSwatch swaps the image under it without changing
	 * this field.
	 */
	public ITextureRegion selectedColor;
	public ITextureRegion gameBackground;
	public ITiledTextureRegion soundIcon;
	public ITiledTextureRegion refreshIcon;
	public ITiledTextureRegion backIcon;
	public ITiledTextureRegion nextIcon;
	public ITiledTextureRegion previousIcon;
	public ITiledTextureRegion paintIcon;
	public ITextureRegion[] lowerLetterTypes;
	public ITextureRegion[] lowerLetterGuides;
	public ITextureRegion[] upperLetterTypes;
	public ITextureRegion[] upperLetterGuides;
	public ITextureRegion[] numberTypes;
	public ITextureRegion[] numberGuides;
	public ITiledTextureRegion[] lowerLetterBottoms;
	public ITiledTextureRegion[] upperLetterBottoms;
	public ITiledTextureRegion[] numberBottoms;
	
	public ITextureRegion redStar;
	public ITextureRegion blueStar;
	public ITextureRegion touchpad;
	public ITextureRegion yellowStar;
	
	public ITextureRegion[] imageLetters;
	public ITextureRegion gameBackgroundBottom;
	
	NullTransitionListener transitionListener;
	
	public void setTransitionListener(NullTransitionListener listener)
	{
		transitionListener = listener;
	}
	
	/**
	 * Needs colorAtlas, so loadColors must run first. themeIndex picks the file; loadColors loads
	 * files 0 to 5.
	 */
	public void loadColorSwatch(int themeIndex)
	{
		// The old source is cleared first, so the new image replaces the one at 0,0 instead of
		// joining it. themeIndex 3 loads "gfx/pcolor/3.png".
		colorAtlas.clearTextureAtlasSources();
		BitmapTextureAtlasTextureRegionFactory.createFromAsset(colorAtlas, GameState.activity.getAssets(), "gfx/pcolor/" + themeIndex + ".png", 0, 0);
	}
	
	public void loadLoading(NullTransitionListener listener)
	{	
		loadingBackground = TextureLoader.loadTexture("gfx/loadding/bgloadding.png");
		loadingLogo = TextureLoader.loadTexture("gfx/loadding/logo.png");
	}
	
	public void loadLettersAndNumbers(NullTransitionListener listener)
	{		
		int i;
		
		// Number images are named by digit, so index 0 reads 0.png.
		numberTypes =  new ITextureRegion[GameState.NUMBER_COUNT];
		numberGuides =  new ITextureRegion[GameState.NUMBER_COUNT];
		
		for (i = 0; i < GameState.NUMBER_COUNT; ++i)
		{
			numberTypes[i] = TextureLoader.loadTexture("gfx/playgame/numberstype/" + i + ".png"); 
			numberGuides[i] = TextureLoader.loadTexture("gfx/playgame/numberguid/" + i + ".png"); 
		}
		
		lowerLetterTypes =  new ITextureRegion[GameState.LETTER_COUNT];
		lowerLetterGuides =  new ITextureRegion[GameState.LETTER_COUNT];
		
		for (i = 0; i < GameState.LETTER_COUNT; ++i)
		{
			// The char cast is needed because 'a' + i on its own is an int, and i = 2 would give
			// "99.png" instead of "c.png".
			lowerLetterTypes[i] = TextureLoader.loadTexture("gfx/playgame/lowerletterstype/" + (char)('a' + i) + ".png"); 
			lowerLetterGuides[i] = TextureLoader.loadTexture("gfx/playgame/lowerletterguid/" + (char)('a' + i) + ".png"); 
		}
		
		upperLetterTypes =  new ITextureRegion[GameState.LETTER_COUNT];
		upperLetterGuides =  new ITextureRegion[GameState.LETTER_COUNT];
		
		for (i = 0; i < GameState.LETTER_COUNT; ++i)
		{
			upperLetterTypes[i] = TextureLoader.loadTexture("gfx/playgame/upperletterstype/" + (char)('a' + i) + ".png"); 
			upperLetterGuides[i] = TextureLoader.loadTexture("gfx/playgame/upperletterguid/" + (char)('a' + i) + ".png"); 
		}
	}
	
	public void loadBottomLetters(NullTransitionListener listener)
	{
		// The letter arrays are filled in the first loop and the number array after it. Both use
		// the same 1-column, 2-row split.
		lowerLetterBottoms =  new ITiledTextureRegion[GameState.LETTER_COUNT];
		upperLetterBottoms =  new ITiledTextureRegion[GameState.LETTER_COUNT];
		int i = 0;
		for (i = 0; i < GameState.LETTER_COUNT; ++i)
		{
			// One column by two rows, so an image 100 wide and 200 high gives two 100 by 100
			// frames: index 0 on top and index 1 below.
			lowerLetterBottoms[i] = TextureLoader.loadTiledTexture("gfx/playgame/lowerletterbottom/" + (char)('a' + i) + ".png", 1, 2); 
			upperLetterBottoms[i] = TextureLoader.loadTiledTexture("gfx/playgame/upperletterbottom/" + (char)('a' + i) + ".png", 1, 2); 
		}
		
		numberBottoms =  new ITiledTextureRegion[GameState.NUMBER_COUNT];
		for (i = 0; i < GameState.NUMBER_COUNT; ++i)
		{
			numberBottoms[i] = TextureLoader.loadTiledTexture("gfx/playgame/numberbottom/" + i +".png", 1, 2); 
		}
	}

	public void loadColors(NullTransitionListener listener) {
		colorSwatches = new ITextureRegion[GameState.COLOR_COUNT];
		
		for (int i = 0; i < GameState.COLOR_COUNT; ++i)
		{
			// Each swatch is loaded into a separate texture. The atlas below holds only a copy of
			// the selected one.
			colorSwatches[i] = TextureLoader.loadTexture("gfx/pcolor/" + i + ".png"); 
		}
		
		// The swatch image must fit within 64 by 64, because it is placed at the atlas origin.
		colorAtlas =  new BitmapTextureAtlas(GameState.activity.getTextureManager(), 64, 64, TextureOptions.DEFAULT);
		// The starting swatch follows GameState.themeIndex, which must be set before this call.
		selectedColor = BitmapTextureAtlasTextureRegionFactory.createFromAsset(colorAtlas, GameState.activity.getAssets(), "gfx/pcolor/" + GameState.themeIndex + ".png", 0, 0);
		// Uploads the atlas. Later swaps go through loadColorSwatch.
		colorAtlas.load();
	}
	
	public void loadStars(NullTransitionListener listener)
	{
		redStar = TextureLoader.loadTexture("gfx/star/red.png");
		blueStar = TextureLoader.loadTexture("gfx/star/blue.png");
		touchpad = TextureLoader.loadTexture("gfx/star/touchpad.png");
		yellowStar = TextureLoader.loadTexture("gfx/star/yellow.png");
	}
	
	public void loadGameButtons(NullTransitionListener listener) {
		gameBackground = TextureLoader.loadTexture("gfx/common/gamebg.png"); 
		backIcon = TextureLoader.loadTiledTexture("gfx/common/back.png", 1, 2);
		nextIcon = TextureLoader.loadTiledTexture("gfx/common/next.png", 1, 2);
		previousIcon = TextureLoader.loadTiledTexture("gfx/common/previous.png", 1, 2);
		refreshIcon = TextureLoader.loadTiledTexture("gfx/common/refesh.png", 1, 2);
		// COLOR_COUNT columns in one row gives one frame per color index. With 6 colors, a
		// 600-wide image gives six 100-wide frames.
		paintIcon = TextureLoader.loadTiledTexture("gfx/common/paint.png", GameState.COLOR_COUNT, 1);
		soundIcon = TextureLoader.loadTiledTexture("gfx/common/sound.png", 1, 2);
		gameBackgroundBottom = TextureLoader.loadTexture("gfx/common/gamebg_bottom.png");
	}
	
	public void loadImageLetters(NullTransitionListener listener)	
	{
		imageLetters =  new ITextureRegion[GameState.LETTER_COUNT];	
		for (int i = 0; i < GameState.LETTER_COUNT; ++i)
		{
			// Letter images use the same 'a' + i naming, so index 0 reads a.png.
			imageLetters[i] = TextureLoader.loadTexture("gfx/img/" + (char)('a' + i) + ".png"); 
		}
	}
	
	
	public void loadMenu(NullTransitionListener listener)
	{
		menuBackground = TextureLoader.loadTexture("gfx/menu/menubg.png");
		aboutBackground = TextureLoader.loadTexture("gfx/menu/aboutbg.png");
		settingsBackground = TextureLoader.loadTexture("gfx/menu/settingsbg.png");
		
		aboutDialog = TextureLoader.loadTexture("gfx/menu/aboutdialog.png");
		// Every menu button is a 1-column, 2-row image, with two frames stacked vertically.
		settingsButton = TextureLoader.loadTiledTexture("gfx/menu/settings.png", 1, 2);
		aboutButton = TextureLoader.loadTiledTexture("gfx/menu/about.png", 1, 2);
		backToMenuButton = TextureLoader.loadTiledTexture("gfx/menu/backtomenu.png", 1, 2);
		musicButton = TextureLoader.loadTiledTexture("gfx/menu/music.png", 1, 2);
		soundMenuButton = TextureLoader.loadTiledTexture("gfx/menu/sound.png", 1, 2);
		freestyleButton = TextureLoader.loadTiledTexture("gfx/menu/freestyle.png", 1, 2);
		guidedButton = TextureLoader.loadTiledTexture("gfx/menu/guidedstyle.png", 1, 2);
		lowerLetterMenu = TextureLoader.loadTiledTexture("gfx/menu/lowerletter.png", 1, 2);
		upperLetterMenu = TextureLoader.loadTiledTexture("gfx/menu/upperletter.png", 1, 2);
		numberMenu = TextureLoader.loadTiledTexture("gfx/menu/number.png", 1, 2);
		ratingButton = TextureLoader.loadTiledTexture("gfx/menu/button_rating.png", 1, 2);
		moreGameButton = TextureLoader.loadTiledTexture("gfx/menu/button_moregame.png", 1, 2);
	}
}
