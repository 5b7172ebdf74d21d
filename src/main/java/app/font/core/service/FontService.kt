package app.font.core.service

/**
 * A tab module of the main screen as the font-pack modules register it with DRouter: its tab type, title, tag, the
 * package it opens, its tab icon and its banner, the members its providers (app.binding.main2) override.
 */
interface FontService {
    val type: Int
    val name: String
    val tag: String
    val targetPackage: String
    val iconRes: Int
    val bannerRes: Int
}
