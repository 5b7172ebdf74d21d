/*
 * Sends click-related events built with ClickEventBuilder, one public method per event type. Each
 * method sets a type value, produced by oOO0ooOo or oqNCfV with a fixed number, and passes the
 * builder to sendReport. sendReport attaches the AdTemplate, adds AdReportParams from it and
 * dispatches under one category with a sample rate of 0.001. Every public method catches any
 * Throwable and hands it to ServiceProvider.reportSdkCaughtException, so a failed report does not
 * propagate to the caller. reportFlaggedClick also carries a boolean from its caller.
 */
package com.kwad.sdk.commercial.report.error;

import com.nativedecode.NativeDecoder.oqNCfV;
import com.kwad.sdk.commercial.AdReportParams;
import com.kwad.sdk.commercial.ReportBuilder;
import com.kwad.sdk.commercial.ReportDispatcher;
import com.kwad.sdk.commercial.c.CommercialEvent;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.service.ServiceProvider;

import com.nativedecode.NativeDecoder.oOO0ooOo;

/**
 * Holds no state and every member is static, so calls need no setup or instance.
 */
public final class ClickReporter {

    /**
     * All click events share one category, key pair and sample rate; unlike the other reporters
     * there is no error flag choosing between two paths.
     */
    private static void sendReport(AdTemplate adTemplate, CommercialEvent commercialEvent) {
        // The template is set on the event before AdReportParams is derived from it, so both
        // describe the same ad; whatever template the caller passes reaches both calls as it is.
        commercialEvent.setAdTemplate(adTemplate);
        // The rate passed is 0.001, a hundred times lower than the 0.1 that ActionReporter uses
        // for its non-error events.
        ReportDispatcher.dispatch(ReportBuilder.create().setCategory(oOO0ooOo.oOO0ooOo(new byte[]{}, 148))
            .setSampleRate(0.001d).setAdParams(AdReportParams.from(adTemplate)).setKeys(
                oqNCfV.oOO0ooOo(new byte[]{}, 101),
                oOO0ooOo.oOO0ooOo(new byte[]{}, 231)).setEvent(commercialEvent));
    }

    public static void reportClickEvent1(AdTemplate adTemplate) {
        // The try covers both building the type value and sendReport, so an exception from either
        // is caught here.
        try {
            // Methods mix oqNCfV and oOO0ooOo calls; when adding an event, keep the class and the
            // number paired, since together they select the type value.
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 240)));
        } catch (Throwable e) {
            // The exception is handed to ServiceProvider and the method then returns normally, so
            // callers need no handling of their own.
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent2(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 175)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent3(AdTemplate adTemplate) {
        try {
            // From here the type comes from oOO0ooOo; the builder chain is otherwise the same as
            // in reportClickEvent1.
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 225)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent4(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 219)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent5(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 18)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent6(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 25)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent7(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 253)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent8(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 96)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent9(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 98)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent10(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 180)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent11(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 60)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent12(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 186)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent13(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 69)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent14(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 162)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent15(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 235)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent16(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 16)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent17(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 216)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent18(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 165)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent19(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oqNCfV.oOO0ooOo(new byte[]{}, 206)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent20(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 183)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent21(AdTemplate adTemplate) {
        try {
            // Passes the same class and number as reportClickEvent8, so the two methods produce
            // events with the same type value.
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 96)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportClickEvent22(AdTemplate adTemplate) {
        try {
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 106)));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }

    public static void reportFlaggedClick(AdTemplate adTemplate, boolean flagged) {
        try {
            // setFlagged is applied after setType and adds the caller's boolean to the event; the
            // other methods in this class send no flag.
            sendReport(adTemplate, ClickEventBuilder.create().setType(oOO0ooOo.oOO0ooOo(new byte[]{}, 110)).setFlagged(flagged));
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }
}
