/*
 * Switches the game between an empty placeholder scene, the menu, level scenes and a stored game
 * scene, using one shared SceneManager and reading and filling the texture and sound fields of the
 * GameContext singleton. Each switch method first passes emptyScene to setScene. It then builds an
 * anonymous callback object with 0.1f and false and hands it to engine.a, and the callback does
 * the loading, starting by passing its own handler to engine.b. loadMenu and loadLevel create
 * their atlases on first use and otherwise only call f() on the existing ones, and loadLevel also
 * picks sounds and sprite, tiled and region images by level number. Within this class setScene is
 * the only code that assigns currentScene and sceneType.
 */
package com.dordarel.scene;

import com.dordarel.base.BaseScene;
import com.dordarel.screens.LevelScene;
import com.dordarel.screens.MenuScene;
import com.dordarel.screens.UiScene;

import java.io.IOException;

import org.andengine.opengl.c.a.a.b;
import org.andengine.opengl.c.a.a.c;
import org.andengine.opengl.c.a.b.a.a_2;
import org.andengine.opengl.c.f;

public final class SceneManager {

	//---------------------------------------------
	// VARIABLES
	//---------------------------------------------

	private static final SceneManager instance = new SceneManager();

	/**
	 * Starts at SCENE_SPLASH until the first setScene, which then copies the scene's own type.
	 */
	private int sceneType = SceneType.SCENE_SPLASH;

	/**
	 * Public and never assigned in this class; resumeGame passes gameScene to setScene as it
	 * stands.
	 */
	public BaseScene mainScene, gameScene, splashScene;
	/**
	 * Null until the first loadMenu callback runs and never reset here, which is why later
	 * loadMenu calls skip building levelSelectAtlas and only call f() on it.
	 */
	private BaseScene menuScene;

	public BaseScene currentScene;

	/**
	 * Replaced by a new LevelScene in each loadLevel or startLevel callback, and set to null at
	 * the start of loadMenu.
	 */
	private BaseScene levelScene;

	/**
	 * Passed to setScene at the start of every switch method, so currentScene is this placeholder
	 * from that call until the callback runs.
	 */
	public UiScene emptyScene = new UiScene();

	/**
	 * Read once at construction. setScene uses this field, while the switch methods use their
	 * engine parameter for the callback, so the two differ if a different object is passed in.
	 */
	private org.andengine.b.a_2 engine = GameContext.getInstance().engine;

	//---------------------------------------------
	// SCENE SWITCHING
	//---------------------------------------------

	public void setScene(final BaseScene pBaseScene) {
		// currentScene and sceneType are updated only after engine.a returns, so if that call
		// throws they still describe the previous scene.
		this.engine.a(pBaseScene);
		this.currentScene = pBaseScene;
		// For example, setScene(emptyScene) makes sceneType whatever UiScene.getSceneType returns,
		// not a SceneType constant chosen here.
		this.sceneType = pBaseScene.getSceneType();
	}

	//********************************************************************************************************************************************
	// MENU
	//********************************************************************************************************************************************

	public void loadMenu(final org.andengine.b.a_2 engine) {

		// The switch to emptyScene comes before GameContext.unloadResources, so currentScene no
		// longer points at the old scene while resources are released.
		setScene(emptyScene);

		// levelScene is cleared before resources are unloaded and is set again only by loadLevel
		// or startLevel.
		this.levelScene = null;
		GameContext.getInstance().unloadResources();

		// The loading below runs inside this callback, not in loadMenu itself, so loadMenu returns
		// right after the empty scene is set.
		engine.a(new org.andengine.b.b.b.b(0.1f, false,new org.andengine.b.b.b.a_2() {
			public void a(final org.andengine.b.b.b.b pTimerHandler) {
				// The callback passes its own handler to engine.b before doing any loading.
				engine.b(pTimerHandler);

				// menuScene acts as a first-run test: levelSelectAtlas and its regions are created
				// only while no MenuScene has been built by this manager.
				if (menuScene == null) {

					GameContext gameContext = GameContext.getInstance();

					// A fresh 1024 by 1024 atlas with f.b, stored on GameContext so it stays
					// available to the else branch on later calls.
					gameContext.levelSelectAtlas = new c(gameContext.activity.k(), 1024, 1024, f.b);
					// Called with the folder string before the region loads, which then pass only
					// bare file names.
					b.a("gfx/level_select/");

					// The two trailing ints differ per image (3,1; 2,1; 1,3), and tom_img16 below
					// is loaded through the overload without them.
					gameContext.img12Region = b.a(gameContext.levelSelectAtlas, gameContext.activity,"tom_img12.png", 3, 1);
					gameContext.img15Region = b.a(gameContext.levelSelectAtlas, gameContext.activity,"tom_img15.png", 2, 1);
					gameContext.img13Region = b.a(gameContext.levelSelectAtlas, gameContext.activity,"tom_img13.png", 2, 1);
					gameContext.img11Region = b.a(gameContext.levelSelectAtlas, gameContext.activity,"tom_img11.png", 2, 1);
					gameContext.img14Region = b.a(gameContext.levelSelectAtlas, gameContext.activity,"tom_img14.png", 1, 3);
					gameContext.img16Region = b.a(gameContext.levelSelectAtlas, gameContext.activity,"tom_img16.png");

					try {
						// a(new a_2(1,1)) runs before f(). If it throws the caught type, f() is
						// skipped and only a_2.b() runs, and the menu is still built.
						gameContext.levelSelectAtlas.a(new a_2(1,1));
						gameContext.levelSelectAtlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}

				} else {
					// Regions from the first run stay assigned in GameContext, so only f() is
					// called again on the atlas.
					GameContext.getInstance().levelSelectAtlas.f();
				}

				// Runs on both paths, before the MenuScene is created.
				GameContext.getInstance().activity.setGameActive(false);

				// A new MenuScene is built on every loadMenu call, even when the atlas was reused;
				// the field keeps the latest one.
				menuScene = new MenuScene();
				setScene(menuScene);

			}
		}));
	}

	//********************************************************************************************************************************************
	// LEVEL
	//********************************************************************************************************************************************

	public void loadLevel(final org.andengine.b.a_2 engine, final int level) {

		// Unlike the texture work, sound loading and the unloadResources and prepareLevelResources
		// calls run directly in loadLevel, right after the empty scene is set.
		setScene(emptyScene);

		// Sounds are chosen only for multiples of ten up to 120. For example, level 35 matches no
		// branch and loads no sound here, while level 40 takes the second branch.
		if (level == 10 || level == 20) {

			GameContext gameContext = GameContext.getInstance();

			// Each sound branch passes the "mfx/" string first, then loads by bare file name.
			org.andengine.a.c.b.a("mfx/");

			try {
				// The null check makes this a one-time load. On IOException the trace is printed,
				// sound38 stays null, and the next call for level 10 or 20 tries again.
				if (gameContext.sound38 == null) {
					gameContext.sound38 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound38.mp3");
				}
			} catch (final IOException e1) {
				e1.printStackTrace();
			}

		} else if (level == 30 || level == 40) {

			GameContext gameContext = GameContext.getInstance();

			org.andengine.a.c.b.a("mfx/");

			try {
				// Only sound6 is checked, so the four loads run as a group. If one throws, the
				// later ones are not attempted in that call, and once sound6 is non-null the group
				// is not run again.
				if (gameContext.sound6 == null) {
					gameContext.sound6 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound6.mp3");
					gameContext.sound23 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound23.mp3");
					gameContext.sound37 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound37.mp3");
					gameContext.sound32 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound32.mp3");
				}
			} catch (final IOException e1) {
				e1.printStackTrace();
			}

		} else if (level == 50) {

			GameContext gameContext = GameContext.getInstance();

			org.andengine.a.c.b.a("mfx/");

			try {
				// Same load-once pattern as sound38, for level 50 only.
				if (gameContext.sound16 == null) {
					gameContext.sound16 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound16.mp3");
				}
			} catch (final IOException e1) {
				e1.printStackTrace();
			}

		} else if (level == 60) {

			GameContext gameContext = GameContext.getInstance();

			org.andengine.a.c.b.a("mfx/");

			try {
				if (gameContext.sound47 == null) {
					gameContext.sound47 = org.andengine.a.c.b.a(gameContext.engine.c(), gameContext.activity,"tom_sound47.mp3");
				}
			} catch (final IOException e1) {
				e1.printStackTrace();
			}

		} else if (level == 70 || level == 80) {
			// Levels 70 to 120, in pairs, all call GameContext.loadLevelSounds with no null check
			// here.
			GameContext.getInstance().loadLevelSounds();
		} else if (level == 90 || level == 100) {
			GameContext.getInstance().loadLevelSounds();
		} else if (level == 110 || level == 120) {
			GameContext.getInstance().loadLevelSounds();
		}

		// Runs for every level, after the sound branch has finished.
		GameContext.getInstance().unloadResources();
		GameContext.getInstance().prepareLevelResources();

		// Texture loading and LevelScene creation run inside this callback, which captures level
		// as a final parameter.
		engine.a(new org.andengine.b.b.b.b(0.1f, false,new org.andengine.b.b.b.a_2() {
			public void a(final org.andengine.b.b.b.b pTimerHandler) {
				engine.b(pTimerHandler);

				// loadHud stays true only when a new region set is added to levelRegions below. It
				// decides whether levelRegionsAtlas gets the a(...) step or only f().
				boolean loadHud = true;

				GameContext gameContext = GameContext.getInstance();

				// Only the first three atlases are tested. When all three are null, all eleven
				// atlases are created and filled here; otherwise the else branch calls f() only on
				// those three.
				if (gameContext.firstGameAtlas == null && gameContext.secondGameAtlas == null && gameContext.thirdGameAtlas == null) {

					gameContext.firstGameAtlas = new c(gameContext.activity.k(), 1024,
							1024, f.b);
					gameContext.secondGameAtlas = new c(gameContext.activity.k(), 1024,
							1024, f.b);
					gameContext.thirdGameAtlas = new c(gameContext.activity.k(), 1024,
										  1024, f.b);
					// levelRegionsAtlas, levelTiledAtlas and levelSpriteAtlas are created here but
					// filled later in this callback by level-dependent code, on every call.
					gameContext.levelRegionsAtlas = new c(gameContext.activity.k(), 1024,
										  1024, f.b);
					gameContext.fourthGameAtlas = new c(gameContext.activity.k(), 1024,
										  1024, f.b);
					gameContext.levelTiledAtlas = new c(gameContext.activity.k(), 1024,
										  1024, f.b);
					gameContext.wideAtlas = new c(gameContext.activity.k(), 1024,
										  512, f.b);
					gameContext.smallAtlas = new c(gameContext.activity.k(), 512,
							256, f.b);
					gameContext.tinyAtlas = new c(gameContext.activity.k(), 128,
							128, f.b);
					gameContext.levelSpriteAtlas = new c(gameContext.activity.k(), 128,
							128, f.b);
					// tallAtlas is the only atlas here created with f.i instead of f.b.
					gameContext.tallAtlas = new c(gameContext.activity.k(), 256,
							512, f.i);

					b.a("gfx/game/");

					// Most regions go to firstGameAtlas and the other atlases take the rest. No
					// atlas gets a(...) or f() until the try block below, after all its regions
					// are added.
					gameContext.img45Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							 "tom_img45.png", 6, 1);

					gameContext.img29Region = b.a(gameContext.tallAtlas, gameContext.activity,
							"tom_img29.png", 3, 3);

					gameContext.img46Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img46.png", 3, 1);
					gameContext.img19Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img19.png");
					gameContext.img69Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img69.png");
					gameContext.img61Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img61.png", 4, 1);

					gameContext.img47Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img47.png", 4, 1);

					gameContext.img82Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img82.png", 4, 1);

					gameContext.img67Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img67.png", 2, 1);

					gameContext.img28Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img28.png", 4, 1);

					gameContext.img65Region = b.a(gameContext.firstGameAtlas, gameContext.activity, "tom_img65.png", 2, 1);

					// A local 16 by 512 atlas with f.d holds only tom_img59. It gets f() right
					// away with no a(...) step, and no field keeps the atlas, only its region.
					org.andengine.opengl.c.a.a.a_2 tempAtlas = new org.andengine.opengl.c.a.a.a_2(gameContext.activity.k(), 16, 512,
							f.d);

					gameContext.img59Region = b.a(tempAtlas, gameContext.activity, "tom_img59.png");
					tempAtlas.f();

					gameContext.img51Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							 "tom_img51.png", 1, 1);

					gameContext.img84Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img84.png", 1, 5);

					gameContext.img20Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img20.png");

					gameContext.img54Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img54.png");

					gameContext.img48Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img48.png", 2, 1);

					gameContext.img81Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img81.png", 2, 1);

					gameContext.img71Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img71.png", 2, 1);

					gameContext.img91Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img91.png", 2, 1);

					gameContext.img73Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img73.png", 2, 1);

					gameContext.img93Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							 "tom_img93.png", 1, 3);

					gameContext.img76Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img76.png", 9, 1);

					gameContext.img50Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							 "tom_img50.png", 1, 1);

					gameContext.img77Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img77.png", 2, 1);

					gameContext.img63Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img63.png", 5, 1);

					gameContext.img25Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img25.png", 3, 1);

					gameContext.img62Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img62.png", 5, 1);

					gameContext.img41Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img41.png", 3, 2);

					gameContext.img34Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img34.png", 2, 1);

					gameContext.img92Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img92.png", 5, 1);

					gameContext.img78Region = b.a(gameContext.smallAtlas, gameContext.activity,
							"tom_img78.png", 5, 1);

					gameContext.img53Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							 "tom_img53.png", 5, 1);

					gameContext.img60Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img60.png", 5, 1);

					gameContext.img68Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img68.png", 5, 1);

					gameContext.img39Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img39.png", 3, 1);

					gameContext.img52Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							 "tom_img52.png", 7, 1);

					gameContext.img90Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img90.png");

					gameContext.img95Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img95.png", 3, 1);

					gameContext.img24Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img24.png", 4, 1);

					gameContext.img44Region = b.a(gameContext.secondGameAtlas, gameContext.activity,
							"tom_img44.png", 2, 5);

					gameContext.img31Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img31.png", 2, 1);

					gameContext.img38Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							 "tom_img38.png", 2, 1);

					gameContext.img85Region = b.a(gameContext.firstGameAtlas, gameContext.activity,
							"tom_img85.png", 2, 1);

					gameContext.img57Region = b.a(gameContext.thirdGameAtlas, gameContext.activity,
							"tom_img57.png");

					gameContext.img32Region = b.a(gameContext.thirdGameAtlas, gameContext.activity,
							 "tom_img32.png", 2, 1);

					gameContext.img55Region = b.a(gameContext.thirdGameAtlas, gameContext.activity,
							 "tom_img55.png", 9, 4);

					gameContext.img86Region = b.a(gameContext.thirdGameAtlas, gameContext.activity,
							"tom_img86.png", 2, 1);

					gameContext.img26Region = b.a(gameContext.thirdGameAtlas, gameContext.activity,
							 "tom_img26.png", 2, 1);

					gameContext.img37Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							"tom_img37.png");

					gameContext.img56Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							 "tom_img56.png");

					gameContext.img43Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							"tom_img43.png", 4, 1);

					gameContext.img21Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							"tom_img21.png", 1, 1);

					gameContext.img18Region = b.a(gameContext.thirdGameAtlas, gameContext.activity,
							"tom_img18.png");

					gameContext.img40Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							 "tom_img40.png", 2, 1);

					gameContext.img17Region = b.a(gameContext.fourthGameAtlas, gameContext.activity,
							 "tom_img17.png", 5, 1);

					gameContext.img83Region = b.a(gameContext.wideAtlas, gameContext.activity,
							 "tom_img83.png");

					gameContext.img49Region = b.a(gameContext.tinyAtlas, gameContext.activity,
							"tom_img49.png");

					try {
						// The atlases are handled in a fixed order, and if any a(...) throws, the
						// remaining calls in this block are skipped and a_2.b() runs. wideAtlas
						// alone uses a_2(0,0).
						gameContext.firstGameAtlas.a(new a_2(1,1));
						gameContext.firstGameAtlas.f();
						gameContext.secondGameAtlas.a(new a_2(1,1));
						gameContext.secondGameAtlas.f();
						gameContext.thirdGameAtlas.a(new a_2(1,1));
						gameContext.thirdGameAtlas.f();
						gameContext.fourthGameAtlas.a(new a_2(1,1));
						gameContext.fourthGameAtlas.f();
						gameContext.wideAtlas.a(new a_2(0,0));
						gameContext.wideAtlas.f();
						gameContext.smallAtlas.a(new a_2(1,1));
						gameContext.smallAtlas.f();
						gameContext.tinyAtlas.a(new a_2(1,1));
						gameContext.tinyAtlas.f();
						gameContext.tallAtlas.a(new a_2(1,1));
						gameContext.tallAtlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}

				} else {

					// On this path the regions stay assigned from the first run, and only these
					// three atlases get f().
					gameContext.firstGameAtlas.f();
					gameContext.secondGameAtlas.f();
					gameContext.thirdGameAtlas.f();
				}

				// Levels up to 80 and above 100 use tom_img42, and 81 to 100 use tom_img89, so
				// level 95 loads tom_img89. A region is added to levelSpriteAtlas on every
				// loadLevel call.
				if (level <= 80) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity,
							"tom_img42.png", 1, 1);
				}
				else if (level > 80 && level <= 100) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity,
							"tom_img89.png", 1, 1);
				}
				else if (level > 100) {
					gameContext.levelSpriteRegion = b.a(gameContext.levelSpriteAtlas, gameContext.activity,
							"tom_img42.png", 1, 1);
				}
				try {
					// The per-level sprite and tiled atlases use a_2(1,0), unlike the shared game
					// atlases.
					gameContext.levelSpriteAtlas.a(new a_2(1,0));
					gameContext.levelSpriteAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}

				// Six bands of twenty levels. For example, level 45 falls in 41 to 60 and loads
				// tom_img23 with 4 and 2, and any level above 100 gets tom_img30.
				if (level <= 20) {
					gameContext.levelTiledRegion = b.a(gameContext.levelTiledAtlas, gameContext.activity,
							"tom_img22.png", 5, 2);
				}
				else if (level > 20 && level <= 40) {
					gameContext.levelTiledRegion = b.a(gameContext.levelTiledAtlas, gameContext.activity,
							"tom_img27.png", 4, 2);
				}
				else if (level > 40 && level <= 60) {
					gameContext.levelTiledRegion = b.a(gameContext.levelTiledAtlas, gameContext.activity,
							"tom_img23.png", 4, 2);
				}
				else if (level > 60 && level <= 80) {
					gameContext.levelTiledRegion = b.a(gameContext.levelTiledAtlas, gameContext.activity,
							"tom_img35.png", 4, 4);
				}
				else if (level > 80 && level <= 100) {
					gameContext.levelTiledRegion = b.a(gameContext.levelTiledAtlas, gameContext.activity,
							"tom_img33.png", 4, 4);
				}
				else if (level > 100) {
					gameContext.levelTiledRegion = b.a(gameContext.levelTiledAtlas, gameContext.activity,
							"tom_img30.png", 4, 4);
				}

				try {
					gameContext.levelTiledAtlas.a(new a_2(1,0));
					gameContext.levelTiledAtlas.f();
				} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
					org.andengine.g.d.a_2.b();
				}

				// The atlas is only rebuilt when a different region set than the loaded one is needed
				if (level % 10 == 0) {

					// Multiples of ten are tested first, so they all share set 7 (tom_img75) and
					// never reach the range branches. Level 30 gives set 7, while level 35 gives
					// set 2 (tom_img36).
					if (gameContext.loadedRegionSet != 7) {

						// Clearing before adding keeps levelRegions holding only the regions of
						// the set being loaded.
						gameContext.levelRegions.clear();

						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img75.png"));

						gameContext.loadedRegionSet = 7;
					} else {
						// The set is already loaded, so nothing is added and levelRegionsAtlas
						// only gets f() below.
						loadHud = false;
					}
				}
				else if (level <= 20) {

					if (gameContext.loadedRegionSet != 1) {

						gameContext.levelRegions.clear();

						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img66.png"));

						gameContext.loadedRegionSet = 1;
					} else {
						loadHud = false;
					}
				}
				else if (level > 20 && level <= 40) {

					if (gameContext.loadedRegionSet != 2) {

						gameContext.levelRegions.clear();

						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img36.png"));

						gameContext.loadedRegionSet = 2;
					} else {
						loadHud = false;
					}
				}
				else if (level > 40 && level <= 60) {

					if (gameContext.loadedRegionSet != 4) {

						gameContext.levelRegions.clear();

						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img64.png"));

						gameContext.loadedRegionSet = 4;
					} else {
						loadHud = false;
					}
				}
				else if (level > 60 && level <= 80) {

					if (gameContext.loadedRegionSet != 5) {

						gameContext.levelRegions.clear();

						// Set 5 is the only set with two regions, tom_img87 and tom_img94.
						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img87.png"));

						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img94.png"));

						gameContext.loadedRegionSet = 5;
					} else {
						loadHud = false;
					}
				}
				else if (level > 80&& level <= 100) {

					if (gameContext.loadedRegionSet != 6) {

						gameContext.levelRegions.clear();

						gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
								"tom_img70.png"));

						gameContext.loadedRegionSet = 6;
					} else {
						loadHud = false;
					}

				}
				else if (level > 100 && level <= 120 && gameContext.loadedRegionSet != 8) {

					// Here the set test is part of the else-if condition, so levels 101 to 120
					// with set 8 already loaded fall to the final else, as do non-multiples of ten
					// above 120.
					gameContext.levelRegions.clear();

					gameContext.levelRegions.add(b.a(gameContext.levelRegionsAtlas, gameContext.activity,
							"tom_img58.png"));

					gameContext.loadedRegionSet = 8;

				}
				else {
					// Covers an already loaded set 8 and levels above 120 that are not multiples
					// of ten; levelRegions keeps its previous contents.
					loadHud = false;
				}

				if (loadHud) {
					try {
						// levelRegionsAtlas takes a_2(0,0). If this throws, a_2.b() runs and the
						// scene is still created.
						gameContext.levelRegionsAtlas.a(new a_2(0,0));
						gameContext.levelRegionsAtlas.f();
					} catch (org.andengine.opengl.c.a.b.a.b.a_2 e) {
						org.andengine.g.d.a_2.b();
					}
				} else {
					gameContext.levelRegionsAtlas.f();
				}

				// The new LevelScene is stored in levelScene before it is passed to setScene.
				levelScene = new LevelScene(level);
				setScene(levelScene);
			}
		}));
	}

	/**
	 * Builds a LevelScene for the given level after emptyScene, using the same callback pattern as
	 * loadLevel, but loads no sounds, atlases or regions and calls no GameContext methods.
	 */
	public void startLevel(final org.andengine.b.a_2 engine, final int level) {

		setScene(emptyScene);

		engine.a(new org.andengine.b.b.b.b(0.1f, false,
				new org.andengine.b.b.b.a_2() {
					public void a(
							final org.andengine.b.b.b.b pTimerHandler) {
						engine.b(pTimerHandler);

						levelScene = new LevelScene(level);
						setScene(levelScene);
					}
				}));
	}

	//********************************************************************************************************************************************
	// RESUME
	//********************************************************************************************************************************************

	public void resumeGame(final org.andengine.b.a_2 engine) {

		// Switches to emptyScene. The callback then calls f() on gameAtlas and img2Atlas, marks
		// the game active and sets gameScene; none of these three fields is assigned in this
		// class.
		setScene(emptyScene);

		engine.a(new org.andengine.b.b.b.b(0.1f, false,
				new org.andengine.b.b.b.a_2() {
					public void a(
							final org.andengine.b.b.b.b pTimerHandler) {
						engine.b(pTimerHandler);

						GameContext gameContext = GameContext.getInstance();

						gameContext.gameAtlas.f();
						gameContext.img2Atlas.f();

						// Matches loadMenu, which passes false at the same point.
						GameContext.getInstance().activity.setGameActive(true);

						setScene(gameScene);
					}
				}));

	}

	//---------------------------------------------
	// GETTER
	//---------------------------------------------

	public static SceneManager getInstance() {
		return instance;
	}

	//---------------------------------------------
	// SCENE TYPES
	//---------------------------------------------

	public static final class SceneType {
		/**
		 * Plain int constants from 1 to 5. setScene stores whatever getSceneType returns, so in
		 * this class only the initial sceneType value uses SCENE_SPLASH directly.
		 */
		public static final int SCENE_SPLASH = 1;
		public static final int SCENE_MENU = 2;
		public static final int SCENE_GAME = 3;
		public static final int SCENE_LEVEL = 4;
		public static final int SCENE_LOADING = 5;
		private static final int[] SCENE_TYPES = new int[] {
				SceneType.SCENE_SPLASH, SceneType.SCENE_MENU, SceneType.SCENE_GAME,
				SceneType.SCENE_LEVEL, SceneType.SCENE_LOADING };

		/**
		 * Nothing in this file creates a SceneType; all its members are static.
		 */
		protected SceneType() {
		}

	}

}
