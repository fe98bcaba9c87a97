package com.cyrirel.panda.sdk
