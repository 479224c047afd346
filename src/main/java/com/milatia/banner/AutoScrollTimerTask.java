/*
 * Timer tick that posts the owner's scroll runnable to its handler, so each step runs off the
 * timer thread.
 */
package com.milatia.banner;

import java.util.TimerTask;

class AutoScrollTimerTask extends TimerTask {
	final BannerView owner;
	
	AutoScrollTimerTask(BannerView owner) {
		this.owner = owner;
	}
	public void run() {
		this.owner.handler.post(this.owner.scrollRunnable);
	}
}
