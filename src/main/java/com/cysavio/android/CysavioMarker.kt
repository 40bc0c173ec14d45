/*
 * Declares an empty internal interface with no members.
 */
package com.cysavio.android

internal interface CysavioMarker
