package com.belvarel.edukandroidapp

import c.b.a.a.a_2.c_2
import c.c.a.a.l.G
import c.c.a.a.l.u

internal object UserAgentDataSourceFactory : c_2 {

    override fun a(userAgent: String, listener: G?): u {
        return u(userAgent, listener, 8000, 8000, true)
    }
}
