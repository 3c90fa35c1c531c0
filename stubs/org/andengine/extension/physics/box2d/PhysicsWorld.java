/* Stand-in for the AndEngine game engine (not served by any registry): only what this game calls; nothing is drawn. */
package org.andengine.extension.physics.box2d;

/** Declared by the game and never used. */
public class PhysicsWorld {
}
