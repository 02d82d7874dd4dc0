package com.bytedance.bdtracker;

/**
 * A source of data of type T; implementations supply the whole contract.
 */
public interface DataSource<T> {
}
