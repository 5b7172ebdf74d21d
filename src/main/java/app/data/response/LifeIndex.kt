package app.data.response

import oOooOOoo.oO0o0Oo.oOooo00o.oOO0ooOo.o0o00000

data class LifeIndex(
    @o0o00000("comfort") val comfort: IndexDescriptor,
    @o0o00000("ultraviolet") val ultraviolet: IndexEntry
)
