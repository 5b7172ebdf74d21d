// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's resource parsers call. Hands the counted input to a DataReader.
package com.bytedance.pangle.res.parser;

public class ReaderAdapter {
    final CountingInput input;

    public ReaderAdapter(CountingInput input) {
        this.input = input;
    }
}
