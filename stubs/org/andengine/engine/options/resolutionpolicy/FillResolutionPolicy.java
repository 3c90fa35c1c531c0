/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.engine.options.resolutionpolicy;

/** The view fills the window; touches are scaled from the view's size to the camera's. */
public class FillResolutionPolicy {
}
