/*
 * Pairs a nullable ScanResult with a mutable selected flag.
 */
package com.belviro.android.storemonitor.bean

import com.quavador.dca.netconfig.scan.ScanResult

class MyScanResult(var isSelected: Boolean, var scanResult: ScanResult?)
