/*
 * Stand-in for com.afollestad.materialdialogs.DialogAction (material-dialogs 0.9.x, which needs the
 * old support library that no registry serves). Only the member the app uses.
 */
package com.afollestad.materialdialogs;

public enum DialogAction {
    POSITIVE
}
