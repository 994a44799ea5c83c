package com.peldario.app.data.local.dao
