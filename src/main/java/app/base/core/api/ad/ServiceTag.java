package app.base.core.api.ad;

public interface ServiceTag {
}
