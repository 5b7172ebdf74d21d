package app.data.response

import oOooOOoo.oO0o0Oo.oOooo00o.oOO0ooOo.o0o00000

data class AqiStandards(
    @o0o00000("chn") val chinaStandard: String,
    @o0o00000("usa") val usStandard: String
)
