/*
 * Runs a live wallpaper whose engine paints drawables supplied by the controller held in
 * WallpaperStateManager onto the wallpaper surface. Creating the surface marks the manager active
 * and, in preview mode only, paints the controller's placeholder over the whole canvas. Destroying
 * the surface asks the manager to update the wallpaper status. Touch events go to TouchDragHandler
 * along with a repaint callback, and visibility changes repaint only when the engine is visible
 * and the manager reports that the wallpaper is set to this app. Both repaint paths lock the
 * holder's canvas, stretch the background to fit it, draw the foreground drawable on top and post
 * the canvas.
 */
package com.k.jws

import android.service.wallpaper.WallpaperService
import android.view.MotionEvent
import android.view.SurfaceHolder
import app.binding.mapper3.WallpaperStateManager
import app.ui.drag.TouchDragHandler
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.log2.Log2
import com.nativedecode.NativeDecoder

class DrawableWallpaperService : WallpaperService() {

    /**
     * A new engine is created for each call, so every engine holds its own surface state.
     */
    override fun onCreateEngine(): Engine {
        return WallpaperEngine()
    }

    inner class WallpaperEngine : Engine() {

        override fun onSurfaceCreated(holder: SurfaceHolder?) {
            super.onSurfaceCreated(holder)
            WallpaperStateManager.markActive()
            logger.debug(NativeDecoder.decodeToString(byteArrayOf(), 168) + isPreview + "]")

            if (isPreview) {
                val decoded = Base64Decoder.decodeToString(byteArrayOf(), 47)
                val nativeDecoded = NativeDecoder.decodeToString(byteArrayOf(), 209)
                StringHelpers.decodeWithArgs(byteArrayOf(), 91, nativeDecoded, decoded)

                // Draw the placeholder drawable in the preview.
                val canvas = holder?.lockCanvas() ?: return

                // The placeholder is stretched to the full canvas, so a 1080x1920 canvas gets a
                // 1080x1920 placeholder. If the controller or placeholder is null, nothing is
                // drawn but the canvas is still posted.
                WallpaperStateManager.controller?.placeholder?.apply {
                    setBounds(0, 0, canvas.width, canvas.height)
                    draw(canvas)
                }

                // Releases the lock taken above. This runs even when nothing was drawn.
                holder.unlockCanvasAndPost(canvas)
            }
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder?) {
            super.onSurfaceDestroyed(holder)

            logger.debug(NativeDecoder.decodeToString(byteArrayOf(), 112))
            // Surface teardown passes the service to the manager so it can refresh its status.
            WallpaperStateManager.updateWallpaperStatus(this@DrawableWallpaperService)
        }

        override fun onTouchEvent(event: MotionEvent?) {
            super.onTouchEvent(event)
            // A null event stops here after the base class has seen it, so the drag handler only
            // gets a real event.
            if (event == null)
                return

            // TouchDragHandler decides when to run this repaint callback. A null canvas exits only
            // the lambda, through return@onTouch.
            TouchDragHandler.onTouch(event, this@DrawableWallpaperService) {
                // Repaint the background image in the onTouchEvent.
                val canvas = surfaceHolder?.lockCanvas() ?: return@onTouch

                // Draw the custom wallpaper background
                WallpaperStateManager.controller?.getWallpaperDrawable(
                    this@DrawableWallpaperService
                )?.apply {
                    // The background always covers the whole canvas.
                    setBounds(0, 0, canvas.width, canvas.height)
                    draw(canvas)
                }

                // Draw the foreground drawable on top
                WallpaperStateManager.controller?.drawable?.apply {
                    // Unlike the visibility path, no bounds are set here, so the foreground keeps
                    // whatever bounds were last set on it, such as those from onVisibilityChanged.
                    draw(canvas)
                }

                surfaceHolder?.unlockCanvasAndPost(canvas)
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            super.onVisibilityChanged(visible)

            // Uses the engine's isVisible rather than the visible parameter. When the engine is
            // invisible, the manager check is skipped by short-circuit.
            val wallpaperSetIsApp =
                isVisible && WallpaperStateManager.isWallpaperSetToApp(this@DrawableWallpaperService)
            logger.debug(NativeDecoder.decodeToString(byteArrayOf(), 204) + wallpaperSetIsApp + "]")
            if (wallpaperSetIsApp) {
                val canvas = surfaceHolder?.lockCanvas() ?: return

                // Draw the custom wallpaper background
                WallpaperStateManager.controller?.getWallpaperDrawable(
                    this@DrawableWallpaperService
                )?.apply {
                    setBounds(0, 0, canvas.width, canvas.height)
                    draw(canvas)
                }

                // Draw the foreground drawable within its computed bounds
                WallpaperStateManager.controller?.drawable?.apply {
                    // The bounds are recomputed from the controller on each visible repaint.
                    // computeBounds must return non-null here, because !! throws otherwise.
                    val desiredBounds = WallpaperStateManager.controller
                        ?.computeBounds(this@DrawableWallpaperService)!!
                    setBounds(desiredBounds)
                    draw(canvas)
                }

                surfaceHolder?.unlockCanvasAndPost(canvas)
            }
        }
    }
    /**
     * The getter runs on every access, so a logger is fetched for each debug call instead of being
     * cached.
     */
    private val logger get() = Log2.getLoggerFor(NativeDecoder.decodeToString(byteArrayOf(), 162))
}
