/*
 * A section list entry whose header is a String; both constructors only pass their arguments on to
 * SectionEntity.
 */
package Fendelix.com.service.entity.recoder;

import com.chad.library.adapter.base.entity.SectionEntity;

public class RecoderListItemSection extends SectionEntity<String> {
    public RecoderListItemSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public RecoderListItemSection(String header) {
        super(header);
    }

}
