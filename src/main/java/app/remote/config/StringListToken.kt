package app.remote.config

import com.google.gson.reflect.TypeToken as TypeHolder

class StringListToken : TypeHolder<List<String>>()
