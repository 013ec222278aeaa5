package com.dordarel.scene;

import com.dordarel.GameActivity;
import com.dordarel.screens.LevelScene;
import com.dordarel.screens.MenuScene;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The game's shared state: the engine and activity, and every atlas, region, font and sound that
 * GameActivity and SceneManager load. Filled by GameActivity, read by the scenes.
 */
public final class GameContext {

    /**
     * A single eager instance. Its fields are public and unsynchronized, filled in by
     * GameActivity.
     */
    private static final GameContext instance = new GameContext();

    public org.andengine.b.a_2 engine;
    public GameActivity activity;
    public org.andengine.b.a.a_2 camera;
    /** The render view, resumed by GameActivity.onResume. */
    public org.andengine.opengl.e.e gameLoop;
    public GoogleApiClient apiClient;

    public boolean offlineMode, inMenu, isTransitioning;
    /** Which region set levelRegions holds (SceneManager.loadLevel); 0 before the first level. */
    public int loadedRegionSet;
    /**
     * Set by each LevelScene constructor, so it holds the newest level.
     */
    public LevelScene level;
    /**
     * Set by each MenuScene constructor, so it holds the newest menu.
     */
    public MenuScene shop;

    public org.andengine.opengl.c.a.a.a_2 splashAtlas;
    public org.andengine.opengl.c.a.a.c img2Atlas, img10Atlas, menuAtlas, menuSmallAtlas, gameAtlas, levelSelectAtlas,
            firstGameAtlas, secondGameAtlas, thirdGameAtlas, fourthGameAtlas, levelRegionsAtlas, levelTiledAtlas,
            levelSpriteAtlas, wideAtlas, smallAtlas, tinyAtlas, tallAtlas;

    /**
     * LevelScene shows every region here, in list order.
     */
    public final List<org.andengine.opengl.c.c.a> levelRegions = new ArrayList<>();
    public org.andengine.opengl.c.c.a splashRegion, img2Region, img10Region, img16Region, img18Region,
            img19Region, img20Region, img37Region, img49Region, img54Region, img56Region, img57Region,
            img59Region, img69Region, img83Region, img90Region, img97Region, img98Region, img99Region,
            img100Region, img102Region;
    public org.andengine.opengl.c.c.b levelSpriteRegion, levelTiledRegion, img0Region, img3Region,
            img4Region, img5Region, img6Region, img7Region, img8Region, img9Region, img11Region, img12Region,
            img13Region, img14Region, img15Region, img17Region, img21Region, img24Region, img25Region,
            img26Region, img28Region, img29Region, img31Region, img32Region, img34Region, img38Region,
            img39Region, img40Region, img41Region, img43Region, img44Region, img45Region, img46Region,
            img47Region, img48Region, img50Region, img51Region, img52Region, img53Region, img55Region,
            img60Region, img61Region, img62Region, img63Region, img65Region, img67Region, img68Region,
            img71Region, img73Region, img76Region, img77Region, img78Region, img81Region, img82Region,
            img84Region, img85Region, img86Region, img91Region, img92Region, img93Region, img95Region,
            img101Region, img103Region;

    public org.andengine.opengl.a.a loadingFont, largeFont, smallFont, defaultFont;

    public org.andengine.a.c.a sound3, sound4, sound5, sound6, sound8, sound9, sound10, sound11, sound12,
            sound13, sound14, sound15, sound16, sound18, sound19, sound20, sound21, sound23, sound24,
            sound26, sound27, sound29, sound31, sound32, sound33, sound35, sound36, sound37, sound38,
            sound40, sound43, sound44, sound45, sound46, sound47, sound49;
    public org.andengine.a.b.a music1, music7, music17, music22, music34, music39, music48;

    /**
     * Scenes copy engine and activity when they are built, so calling this again does not change
     * scenes already built.
     */
    public static void initialize(org.andengine.b.a_2 engine, GameActivity activity, org.andengine.b.a.a_2 camera,
            org.andengine.opengl.e.e gameLoop) {
        instance.engine = engine;
        instance.activity = activity;
        instance.camera = camera;
        instance.gameLoop = gameLoop;
    }

    public static GameContext getInstance() {
        return instance;
    }

    /**
     * The sounds of levels 70 to 120, the same four that SceneManager.loadLevel loads inline for
     * levels 30 and 40; only sound6 is tested.
     */
    public void loadLevelSounds() {
        org.andengine.a.c.b.a("mfx/");
        try {
            // An IOException midway leaves sound6 set and the rest of the four as they were, and
            // later calls then skip all four.
            if (sound6 == null) {
                sound6 = org.andengine.a.c.b.a(engine.c(), activity, "tom_sound6.mp3");
                sound23 = org.andengine.a.c.b.a(engine.c(), activity, "tom_sound23.mp3");
                sound37 = org.andengine.a.c.b.a(engine.c(), activity, "tom_sound37.mp3");
                sound32 = org.andengine.a.c.b.a(engine.c(), activity, "tom_sound32.mp3");
            }
        } catch (final IOException e) {
            // A failed load is printed and swallowed; callers see no error.
            e.printStackTrace();
        }
    }

    /**
     * Unloads every atlas that SceneManager gives only f() again when it reloads a menu, a level
     * or the game scene.
     */
    public void unloadResources() {
        // Null entries are skipped, so atlases not built yet are no problem. Atlases not listed
        // here, such as menuAtlas and splashAtlas, stay loaded.
        for (org.andengine.opengl.c.a.a.a_2 atlas : new org.andengine.opengl.c.a.a.a_2[] {levelSelectAtlas, firstGameAtlas,
                secondGameAtlas, thirdGameAtlas, levelSpriteAtlas, levelTiledAtlas, levelRegionsAtlas, gameAtlas, img2Atlas}) {
            if (atlas != null) {
                // The fields keep their references afterwards, so a second call unloads the same
                // atlases again.
                atlas.g();
            }
        }
    }

    /**
     * Points the region factory at the level images, which every level load reads, not only the
     * first one that builds the game atlases.
     */
    public void prepareLevelResources() {
        org.andengine.opengl.c.a.a.b.a("gfx/game/");
    }
}
