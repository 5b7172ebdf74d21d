package com.alvifen.launch

/**
 * Marks an activity that launches another screen on its own (AppOpenManager shows no hot-start ad over it).
 * No activity of the tree is marked.
 */
interface ActivityLauncher
