/*
 * Empty marker class; its BindingBuildInfo annotation is all it holds.
 */
package com.evrenix.sdkdemo;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {

}
