/*
 * An empty singleton object that declares no members yet.
 */
package com.peldario.app

object AppConfHelper {

}
