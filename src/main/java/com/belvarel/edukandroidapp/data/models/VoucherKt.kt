/*
 * Top-level mutable date, set to the current time when initialised.
 */
@file:JvmName("VoucherKt")

package com.belvarel.edukandroidapp.data.models

import java.util.Calendar
import java.util.Date

var updatedAt: Date = Calendar.getInstance().time
