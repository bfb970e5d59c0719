/*
 * Decodes a byte section into Metadata with one AitItem per application loop entry that yields two
 * strings: a base URL from descriptor tag 2 with transport protocol label 3, and a second string
 * from descriptor tag 21. parse checks the first byte and then passes the whole buffer to
 * parseSection. parseSection moves a bit reader through the header fields and skips the common
 * descriptors. It then walks the application entries and their descriptors, stopping each loop at
 * an end byte index computed in advance. It returns null when no entry has both strings.
 */
package app.media.ait;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import metadata.Metadata;
import metadata.MetadataInputBuffer;
import metadata.SimpleMetadataDecoder;

import text.CharsetConstants;

import util.ParsableBitArray;

public final class AitParser extends SimpleMetadataDecoder {
    public static Metadata parseSection(ParsableBitArray sectionData) {
        // Skips the 8-bit header byte and 4 more bits to reach the 12-bit length field.
        sectionData.skipBits(12);
        int sectionSyntaxIndicator = sectionData.readBits(12);
        // The length counts from the byte after the field, and subtracting 4 leaves the last 4
        // bytes unparsed. For example, the field ends at byte 3, so a length of 40 gives an end
        // index of 39.
        int sectionEndIndex = sectionData.getBytePosition() + sectionSyntaxIndicator - 4;
        // 24 read bits plus 44 skipped bits plus the 12-bit length come to 80 bits, so the common
        // descriptors start on a byte boundary.
        sectionData.skipBits(44);
        int commonDescriptorsLength = sectionData.readBits(12);
        sectionData.skipBytes(commonDescriptorsLength);
        sectionData.skipBits(16);
        ArrayList<AitItem> aitItems = new ArrayList<>();

        while(sectionData.getBytePosition() < sectionEndIndex) {
            // Each entry header is 48 + 8 + 4 + 12 = 72 bits, or 9 whole bytes, so getBytePosition
            // stays exact.
            sectionData.skipBits(48);
            int applicationControlCode = sectionData.readBits(8);
            sectionData.skipBits(4);
            int applicationDescriptorsLoopLength = sectionData.readBits(12);
            int applicationDescriptorsLoopEnd = sectionData.getBytePosition() + applicationDescriptorsLoopLength;
            String baseUrl = null;
            String advisoryUrl = null;

            while(sectionData.getBytePosition() < applicationDescriptorsLoopEnd) {
                int descriptorTag = sectionData.readBits(8);
                int descriptorLength = sectionData.readBits(8);
                // The end index is computed before the payload is read, so the jump at the end of
                // the loop moves past whatever a branch left unread, including unknown tags.
                int nextIndex = sectionData.getBytePosition() + descriptorLength;
                if (descriptorTag == 2) {
                    int transportProtocolLabel = sectionData.readBits(16);
                    sectionData.skipBits(8);
                    if (transportProtocolLabel == 3) {
                        // Reads repeated groups, each a length-prefixed base URL followed by a
                        // counted list of length-prefixed extensions that are skipped. The last
                        // base URL read is the one kept.
                        while(sectionData.getBytePosition() < nextIndex) {
                            int urlBaseLength = sectionData.readBits(8);
                            baseUrl = sectionData.readBytesAsString(urlBaseLength, CharsetConstants.URL_CHARSET);
                            int extensionCount = sectionData.readBits(8);

                            for(int index = 0; index < extensionCount; ++index) {
                                int extensionLength = sectionData.readBits(8);
                                sectionData.skipBytes(extensionLength);
                            }
                        }
                    }
                } else if (descriptorTag == 21) {
                    advisoryUrl = sectionData.readBytesAsString(descriptorLength, CharsetConstants.URL_CHARSET);
                }

                sectionData.setPosition(nextIndex * 8);
            }

            // Moves to the declared loop end no matter where the descriptor walk stopped.
            sectionData.setPosition(applicationDescriptorsLoopEnd * 8);
            // An item is made only when both strings were found. An empty second string keeps the
            // base URL alone; otherwise the two are joined, so "base/" and "app" give "base/app".
            if (baseUrl != null && advisoryUrl != null) {
                if (advisoryUrl.length() != 0) {
                    advisoryUrl = baseUrl.concat(advisoryUrl);
                } else {
                    advisoryUrl = new String(baseUrl);
                }

                aitItems.add(new AitItem(applicationControlCode, advisoryUrl));
            }
        }

        return !aitItems.isEmpty() ? new Metadata(aitItems) : null;
    }

    @Override
    public Metadata parse(MetadataInputBuffer inputBuffer, ByteBuffer buffer) {
        // Only sections whose first byte is 0x74 are parsed.
        byte sectionHeader = buffer.get();
        // The bit array wraps the backing array from index 0 up to the limit, so parseSection
        // starts again at the header byte that get() just read.
        return sectionHeader == 116 ? parseSection(new ParsableBitArray(buffer.array(), buffer.limit())) : null;
    }
}
