package app.remote.config

import app.reflect.generic.token.TypeHolder

class StringListToken : TypeHolder<List<String>>()
