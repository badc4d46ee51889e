/*
 * Wraps an underlying throwable in ApplicationException so it can be raised as this distinct type.
 */
package com.belvarel.edukandroidapp.features.learn.course

import com.belvarel.edukandroidapp.base.ApplicationException

class SchedulingLiveTransmissionStartException(throwable: Throwable) :
	ApplicationException(throwable)
