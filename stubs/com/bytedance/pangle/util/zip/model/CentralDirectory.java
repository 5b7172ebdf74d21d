// Stand-in for the Pangle/CSJ plugin framework (com.bytedance.pangle, not served by the registry): only the members
// that the project's zip files call. The entries of a zip file's central directory.
package com.bytedance.pangle.util.zip.model;

import java.util.List;
import java.util.Set;

public class CentralDirectory {
    public List<ZipEntry2> entries;

    public void removeEntries(Set<String> names) {
        if (entries != null) {
            entries.removeIf(entry -> names.contains(entry.name));
        }
    }
}
