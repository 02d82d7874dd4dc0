/*
 * Declares an empty package-private interface whose only content is the Deprecated annotation.
 */
package com.bytedance.bdtracker;

@Deprecated
interface DeprecatedMarker {}
