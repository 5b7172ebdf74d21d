/*
 * Holds four float edges in public final fields that are set only by the constructors.
 */
package app.geometry;

/**
 * An immutable float based rectangle.
 */
public class FloatRect {

	public final float left;
	public final float top;
	public final float right;
	public final float bottom;

	/**
	 * All four edges are zero, which gives an empty rectangle at the origin.
	 */
	public FloatRect() {
		this.left   = 0f;
		this.top    = 0f;
		this.right  = 0f;
		this.bottom = 0f;
	}

	public FloatRect(float left, float top, float right, float bottom) {
		this.left   = left;
		this.top    = top;
		this.right  = right;
		this.bottom = bottom;
	}

}
