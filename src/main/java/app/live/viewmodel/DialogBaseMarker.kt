/*
 * Declares an empty sealed marker type with no subclasses here.
 */
package app.live.viewmodel

sealed class DialogBaseMarker
