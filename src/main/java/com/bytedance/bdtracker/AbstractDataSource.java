/*
 * Abstract base implementing DataSource for any element type, adding no members of its own.
 */
package com.bytedance.bdtracker;

public abstract class AbstractDataSource<T> implements DataSource<T> {
}
