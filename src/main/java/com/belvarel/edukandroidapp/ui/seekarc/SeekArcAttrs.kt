package com.belvarel.edukandroidapp.ui.seekarc

import com.belvarel.edukandroidapp.attrs.SeekArcAttrs

/** Renders a SeekArc with the given attributes. */
fun seekArcAttrs(attributes: () -> Unit) = SeekArcAttrs.renderWith(attributes)
