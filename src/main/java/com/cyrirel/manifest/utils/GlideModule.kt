package com.cyrirel.manifest.utils

import r5.a_2

class GlideModule : a_2()
