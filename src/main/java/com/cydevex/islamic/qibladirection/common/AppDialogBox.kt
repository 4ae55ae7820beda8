/*
 * Declares a singleton object that has no members and no behavior.
 */
package com.cydevex.islamic.qibladirection.common

object AppDialogBox
