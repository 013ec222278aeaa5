/*
 * Subclass of com.facebook.share.a.b that keeps the GameActivity it is given; onLayout only passes
 * through to the superclass.
 */
package com.dordarel;

import android.content.Context;

import com.facebook.share.a.b;

final class GameLikeView 
extends b {

	final private GameActivity activity;
	
	GameLikeView(GameActivity activity, Context context){
		super(context);
		this.activity = activity;
	}

	@Override
	protected final void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);
    }	
}
