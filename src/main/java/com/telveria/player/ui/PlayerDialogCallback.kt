package com.telveria.player.ui

/**
 * Shared callback for the dialogs shown by the player screen.
 */
interface PlayerDialogCallback {
    /** Handles the primary dialog action. */
    fun onPrimaryAction()
    
    /** Handles the secondary dialog action. */
    fun onSecondaryAction()
}
