/*
 * Registered as a FontService through the @Service annotation, and answers every call with fixed
 * values. The name, tag and description are strings decoded at runtime by Base64Decoder, the type
 * is 90300, and the two icons are drawable resources.
 */
package app.binding.mapper2;

import com.didi.drouter.annotation.Service;
import com.yzs.phonefont.R;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.font.core.service.FontService;

/**
 * 字体服务实现
 */
@Service(
        function = FontService.class
)
public final class FontServiceImpl implements FontService {

    @Override
    public String getName() {
        return Base64Decoder.decode(new byte[]{}, 238);
    }

    @Override
    public String getTag() {
        return Base64Decoder.decode(new byte[]{}, 224);
    }

    @Override
    public int getType() {
        return 90300;
    }

    @Override
    public String getDescription() {
        return Base64Decoder.decode(new byte[]{}, 27);
    }

    @Override
    public int getIconResId() {
        return R.drawable.ujs;
    }

    @Override
    public int getIconSelectedResId() {
        return R.drawable.dth;
    }
}
