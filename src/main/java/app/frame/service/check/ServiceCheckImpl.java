/*
 * Registers with DRouter as the ServiceCheck implementation. isReady returns EnvironmentChecker's
 * isRooted result unchanged.
 */
package app.frame.service.check;

import app.ads.splash.EnvironmentChecker;
import app.base.service.ServiceCheck;

import com.didi.drouter.annotation.Service;

@Service(function = ServiceCheck.class, cache = 2)
public final class ServiceCheckImpl implements ServiceCheck {

    @Override
    public boolean isReady() {
        return EnvironmentChecker.INSTANCE.isRooted();
    }
}
