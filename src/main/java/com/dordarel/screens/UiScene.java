package com.dordarel.screens;

import com.dordarel.base.BaseScene;
import com.dordarel.scene.SceneManager;

/**
 * The empty scene that SceneManager puts up while it loads. It draws nothing, and back does
 * nothing.
 */
public final class UiScene extends BaseScene {

    @Override
    public int getSceneType() {
        // Reported as the loading scene; it adds no children.
        return SceneManager.SceneType.SCENE_LOADING;
    }
}
