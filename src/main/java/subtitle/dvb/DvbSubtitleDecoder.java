/*
 * Decodes DVB subtitle data into bitmap cues. The constructor reads the subtitle and ancillary
 * page ids from the first initialization bytes and builds a DvbParser. Each decode call walks the
 * segments in the buffer and stores page, region, CLUT, object and display definitions in the
 * parser's SubtitleService. That state persists across calls unless reset is true. Once parsing
 * ends, a stored page composition causes each of its regions to be painted onto the parser's
 * shared bitmap, cropped into its own bitmap and returned as a Cue placed in display-relative
 * fractions. With no page composition, an empty cue list is returned.
 */
package subtitle.dvb;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.Log;
import android.util.SparseArray;

import bitstream.ParsableBitArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import subtitles.CueListSubtitle;

import text.Cue;
import text.SimpleSubtitleDecoder;
import text.Subtitle;

public final class DvbSubtitleDecoder extends SimpleSubtitleDecoder {
    /**
     * Holds the service state, bitmap, canvas and paints that every decode call reads and mutates,
     * so results depend on earlier buffers.
     */
    public final DvbParser parser;

    /**
     * Only the first array of the list is read, and it needs at least four bytes holding two
     * big-endian 16-bit ids.
     */
    public DvbSubtitleDecoder(List<byte[]> list) {
        super("DvbDecoder");
        byte[] bytes = list.get(0);
        // Masking with 0xff stops sign extension of bytes at or above 0x80; for example, bytes
        // 0x01 0x80 give 384, not a negative value.
        int subtitlePageId = ((bytes[0] & 0xff) << 8) | (bytes[1] & 0xff);
        int ancillaryPageId = ((bytes[2] & 0xff) << 8) | (bytes[3] & 0xff);
        this.parser = new DvbParser(subtitlePageId, ancillaryPageId);
    }

    @Override
    public Subtitle decode(byte[] buffer, int limit, boolean reset) {
        // Reset drops everything gathered from earlier buffers, so no stale region, CLUT or object
        // is drawn, and the display falls back to the parser default.
        if (reset) {
            DvbParser.SubtitleService service = this.parser.subtitleService;
            service.regions.clear();
            service.cluts.clear();
            service.objects.clear();
            service.ancillaryCluts.clear();
            service.ancillaryObjects.clear();
            service.displayDefinition = null;
            service.pageComposition = null;
        }
        DvbParser parser = this.parser;
        Subtitle output;
        Objects.requireNonNull(parser);
        // Only the first limit bytes of buffer are read. The loop needs 48 bits for a six-byte
        // segment header (sync, type, page id, length), and it stops at the first byte that is not
        // the sync value, leaving the rest unparsed.
        ParsableBitArray data = new ParsableBitArray(buffer, limit);
        // Each segment starts with the sync byte 0x0F.
        while (data.bitsLeft() >= 48 && data.readBits(8) == 15) {
            DvbParser.SubtitleService service = parser.subtitleService;
            int type = data.readBits(8);
            int pageId = data.readBits(16);
            int dataFieldLength = data.readBits(16);
            // Byte offset where this segment's payload ends; for example, position 6 and length 10
            // give 16. The skip after the switch jumps there, so unread payload bytes and unknown
            // segment types are passed over.
            int dataFieldLimit = data.getBytePosition() + dataFieldLength;
            // A length that runs past the buffer discards every remaining bit, which drops
            // bitsLeft below 48 and ends the loop.
            if (dataFieldLength * 8 > data.bitsLeft()) {
                Log.w("DvbParser", "Data field length exceeds limit");
                data.skipBits(data.bitsLeft());
            } else {
                switch (type) {
                    case 16:
                        // Page composition segment.
                        if (pageId == service.subtitlePageId) {
                            // Captured before any replacement so its version can be compared with
                            // the incoming one.
                            DvbParser.PageComposition previousPage = service.pageComposition;
                            int timeOut = data.readBits(8);
                            int version = data.readBits(4);
                            int state = data.readBits(2);
                            data.skipBits(2);
                            // Two payload bytes (time-out, then version and state) are already
                            // read, and each region entry takes six bytes; for example, length 14
                            // leaves 12, which is two regions.
                            int remaining = dataFieldLength - 2;
                            SparseArray<DvbParser.PageRegion> regions = new SparseArray<>();
                            while (remaining > 0) {
                                int regionId = data.readBits(8);
                                data.skipBits(8);
                                int horizontalAddress = data.readBits(16);
                                int verticalAddress = data.readBits(16);
                                remaining -= 6;
                                regions.put(regionId, new DvbParser.PageRegion(horizontalAddress, verticalAddress));
                            }
                            DvbParser.PageComposition pageComposition = new DvbParser.PageComposition(timeOut, version, state, regions);
                            // With state 0 and no previous page, nothing is stored, so a first
                            // page of state 0 produces no output until a page of another state
                            // arrives.
                            if (state == 0) {
                                // A normal page update only replaces a page of another version.
                                if (previousPage != null && previousPage.version != version) {
                                    service.pageComposition = pageComposition;
                                    break;
                                } else {
                                    break;
                                }
                            } else {
                                // Any nonzero state installs the page and clears the subtitle
                                // page's regions, CLUTs and objects, while ancillary CLUTs and
                                // objects are kept.
                                service.pageComposition = pageComposition;
                                service.regions.clear();
                                service.cluts.clear();
                                service.objects.clear();
                                break;
                            }
                        } else {
                            break;
                        }
                    case 17: {
                        // Region composition segment.
                        DvbParser.PageComposition pageComposition = service.pageComposition;
                        // Region segments are ignored until a page composition exists, because
                        // that page's state decides whether earlier objects are merged in.
                        if (pageId != service.subtitlePageId || pageComposition == null) {
                            break;
                        } else {
                            int regionId = data.readBits(8);
                            data.skipBits(4);
                            boolean fill = data.readBit();
                            data.skipBits(3);
                            int width = data.readBits(16);
                            int height = data.readBits(16);
                            int levelOfCompatibility = data.readBits(3);
                            int depth = data.readBits(3);
                            data.skipBits(2);
                            int clutId = data.readBits(8);
                            int pixelCode8Bit = data.readBits(8);
                            int pixelCode4Bit = data.readBits(4);
                            int pixelCode2Bit = data.readBits(2);
                            data.skipBits(2);
                            // Ten fixed region bytes are already read. Each object takes six
                            // bytes, plus two more for types 1 and 2; for example, length 24
                            // holding a type 0 and a type 1 object gives 14, then 8, then 0.
                            int remaining = dataFieldLength - 10;
                            SparseArray<DvbParser.RegionObject> regionObjects = new SparseArray<>();
                            while (remaining > 0) {
                                int objectId = data.readBits(16);
                                int objectType = data.readBits(2);
                                int objectProvider = data.readBits(2);
                                int horizontalPosition = data.readBits(12);
                                data.skipBits(4);
                                int verticalPosition = data.readBits(12);
                                remaining -= 6;
                                int foregroundPixelCode;
                                int backgroundPixelCode;
                                // Only object types 1 and 2 carry foreground and background pixel
                                // codes, and every other type stores 0 for both.
                                if (objectType == 1 || objectType == 2) {
                                    foregroundPixelCode = data.readBits(8);
                                    backgroundPixelCode = data.readBits(8);
                                    remaining -= 2;
                                } else {
                                    backgroundPixelCode = 0;
                                    foregroundPixelCode = 0;
                                }
                                regionObjects.put(objectId, new DvbParser.RegionObject(objectType, objectProvider, horizontalPosition, verticalPosition, foregroundPixelCode, backgroundPixelCode));
                            }
                            DvbParser.RegionComposition regionComposition = new DvbParser.RegionComposition(regionId, fill, width, height, levelOfCompatibility, depth, clutId, pixelCode8Bit, pixelCode4Bit, pixelCode2Bit, regionObjects);
                            // With state 0, objects of the earlier region with the same id are
                            // copied over the new ones, so on a duplicate object id the earlier
                            // entry wins.
                            if (pageComposition.state == 0) {
                                // Keep the objects of the region already known.
                                DvbParser.RegionComposition existingRegion = service.regions.get(regionComposition.id);
                                if (existingRegion != null) {
                                    SparseArray<DvbParser.RegionObject> existingObjects = existingRegion.regionObjects;
                                    for (int index = 0; index < existingObjects.size(); ++index) {
                                        regionComposition.regionObjects.put(existingObjects.keyAt(index), existingObjects.valueAt(index));
                                    }
                                }
                            }
                            // The new region replaces any earlier region with the same id.
                            service.regions.put(regionComposition.id, regionComposition);
                            break;
                        }
                    }
                    // Definitions for the subtitle page go to cluts and those for the ancillary
                    // page to ancillaryCluts, while other pages are skipped. The subtitle id is
                    // tested first, so when both ids are equal the subtitle map gets the entry.
                    case 18:
                        // CLUT definition segment.
                        if (pageId != service.subtitlePageId) {
                            if (pageId != service.ancillaryPageId) {
                                break;
                            } else {
                                DvbParser.ClutDefinition ancillaryClut = DvbParser.parseClutDefinition(data, dataFieldLength);
                                service.ancillaryCluts.put(ancillaryClut.id, ancillaryClut);
                                break;
                            }
                        } else {
                            DvbParser.ClutDefinition clutDefinition = DvbParser.parseClutDefinition(data, dataFieldLength);
                            service.cluts.put(clutDefinition.id, clutDefinition);
                            break;
                        }
                    // Routed like CLUTs: subtitle page objects go to objects, ancillary page
                    // objects to ancillaryObjects, and all others are skipped.
                    case 19:
                        // Object data segment.
                        if (pageId != service.subtitlePageId) {
                            if (pageId != service.ancillaryPageId) {
                                break;
                            } else {
                                DvbParser.ObjectData ancillaryObject = DvbParser.parseObjectData(data);
                                service.ancillaryObjects.put(ancillaryObject.id, ancillaryObject);
                                break;
                            }
                        } else {
                            DvbParser.ObjectData objectData = DvbParser.parseObjectData(data);
                            service.objects.put(objectData.id, objectData);
                            break;
                        }
                    case 20:
                        // Display definition segment.
                        if (pageId == service.subtitlePageId) {
                            data.skipBits(4);
                            boolean hasWindow = data.readBit();
                            data.skipBits(3);
                            int width = data.readBits(16);
                            int height = data.readBits(16);
                            int horizontalMinimum;
                            int horizontalMaximum;
                            int verticalMinimum;
                            int verticalMaximum;
                            // Without a window, the window spans the whole display, from 0 to
                            // width and from 0 to height.
                            if (hasWindow) {
                                horizontalMinimum = data.readBits(16);
                                horizontalMaximum = data.readBits(16);
                                verticalMinimum = data.readBits(16);
                                verticalMaximum = data.readBits(16);
                            } else {
                                horizontalMaximum = width;
                                verticalMaximum = height;
                                horizontalMinimum = 0;
                                verticalMinimum = 0;
                            }
                            service.displayDefinition = new DvbParser.DisplayDefinition(width, height, horizontalMinimum, horizontalMaximum, verticalMinimum, verticalMaximum);
                            break;
                        } else {
                            break;
                        }
                    default:
                        break;
                }
                // Moves to the end of the payload whatever the case above consumed, keeping the
                // next header aligned.
                data.skipBytes(dataFieldLimit - data.getBytePosition());
            }
        }
        DvbParser.SubtitleService service = parser.subtitleService;
        DvbParser.PageComposition pageComposition = service.pageComposition;
        // No page composition yet (for example, before any page segment, or after a reset) yields
        // an empty cue list.
        if (pageComposition == null) {
            output = new CueListSubtitle(Collections.emptyList(), 1);
        } else {
            DvbParser.DisplayDefinition displayDefinition = service.displayDefinition;
            if (displayDefinition == null) {
                // Used when no display definition segment has been seen since the last reset.
                displayDefinition = parser.defaultDisplayDefinition;
            }
            Bitmap bitmap = parser.bitmap;
            // The bitmap is one pixel larger than width and height, so a display of width 719 and
            // height 575 gives 720×576. It is recreated only when that size changes, and the
            // canvas is pointed at the new bitmap so drawing lands on it.
            if (bitmap == null || displayDefinition.width + 1 != bitmap.getWidth() || displayDefinition.height + 1 != parser.bitmap.getHeight()) {
                Bitmap newBitmap = Bitmap.createBitmap(displayDefinition.width + 1, displayDefinition.height + 1, Bitmap.Config.ARGB_8888);
                parser.bitmap = newBitmap;
                parser.canvas.setBitmap(newBitmap);
            }
            List<Cue> cues = new ArrayList<>();
            SparseArray<DvbParser.PageRegion> pageRegions = pageComposition.regions;
            // Each region is drawn in turn: save, clip, paint objects and fill, crop, clear,
            // restore. This keeps each cue's bitmap limited to its own region.
            for (int regionIndex = 0; regionIndex < pageRegions.size(); regionIndex++) {
                parser.canvas.save();
                DvbParser.PageRegion pageRegion = pageRegions.valueAt(regionIndex);
                int regionId = pageRegions.keyAt(regionIndex);
                DvbParser.RegionComposition regionComposition = parser.subtitleService.regions.get(regionId);
                // A page region whose composition has not arrived is skipped, and restore keeps
                // save and restore calls balanced.
                if (regionComposition == null) {
                    parser.canvas.restore();
                    continue;
                }
                // Region origin is the page address offset by the window minimum, and the clip is
                // capped at the window maximum; for example, address 100, minimum 20, width 300
                // and maximum 719 clip x from 120 to 420.
                int baseHorizontal = pageRegion.horizontalAddress + displayDefinition.horizontalPositionMinimum;
                int baseVertical = pageRegion.verticalAddress + displayDefinition.verticalPositionMinimum;
                int clipRight = Math.min(regionComposition.width + baseHorizontal, displayDefinition.horizontalPositionMaximum);
                int clipBottom = Math.min(regionComposition.height + baseVertical, displayDefinition.verticalPositionMaximum);
                parser.canvas.clipRect(baseHorizontal, baseVertical, clipRight, clipBottom);
                DvbParser.ClutDefinition clutDefinition = parser.subtitleService.cluts.get(regionComposition.clutId);
                // CLUT lookup order: subtitle CLUTs, then ancillary CLUTs, then the parser's
                // default.
                if (clutDefinition == null && (clutDefinition = parser.subtitleService.ancillaryCluts.get(regionComposition.clutId)) == null) {
                    clutDefinition = parser.defaultClutDefinition;
                }
                SparseArray<DvbParser.RegionObject> regionObjects = regionComposition.regionObjects;
                for (int objectIndex = 0; objectIndex < regionObjects.size(); objectIndex++) {
                    int objectId = regionObjects.keyAt(objectIndex);
                    DvbParser.RegionObject regionObject = regionObjects.valueAt(objectIndex);
                    // Objects are looked up in subtitle objects first, then ancillary ones, and an
                    // object found in neither is not drawn.
                    DvbParser.ObjectData objectData = parser.subtitleService.objects.get(objectId);
                    if (objectData == null) {
                        objectData = parser.subtitleService.ancillaryObjects.get(objectId);
                    }
                    if (objectData != null) {
                        Paint paint = objectData.nonModifyingColorFlag ? null : parser.defaultPaint;
                        int depth = regionComposition.depth;
                        int x = regionObject.horizontalPosition + baseHorizontal;
                        int y = regionObject.verticalPosition + baseVertical;
                        Canvas canvas = parser.canvas;
                        // Depth 3 selects the 8-bit table and depth 2 the 4-bit table, while any
                        // other depth uses the 2-bit table.
                        int[] clutEntries = depth == 3 ? clutDefinition.clutEntries8Bit : depth == 2 ? clutDefinition.clutEntries4Bit : clutDefinition.clutEntries2Bit;
                        // The bottom field is painted on the lines after the top field.
                        DvbParser.paintPixelDataSubBlock(objectData.topFieldData, clutEntries, depth, x, y, paint, canvas);
                        // The top field starts at row y, and the bottom field is offset by one
                        // row.
                        DvbParser.paintPixelDataSubBlock(objectData.bottomFieldData, clutEntries, depth, x, y + 1, paint, canvas);
                    }
                }
                if (regionComposition.fillFlag) {
                    int fillColor;
                    // The fill colour comes from the table matching the region depth, indexed by
                    // that depth's pixel code; depth 1 and any unknown depth use the 2-bit
                    // entries.
                    switch (regionComposition.depth) {
                        case 2:
                            fillColor = clutDefinition.clutEntries4Bit[regionComposition.pixelCode4Bit];
                            break;
                        case 3:
                            fillColor = clutDefinition.clutEntries8Bit[regionComposition.pixelCode8Bit];
                            break;
                        case 1:
                        default:
                            fillColor = clutDefinition.clutEntries2Bit[regionComposition.pixelCode2Bit];
                            break;
                    }
                    parser.fillRegionPaint.setColor(fillColor);
                    parser.canvas.drawRect(baseHorizontal, baseVertical, regionComposition.width + baseHorizontal, regionComposition.height + baseVertical, parser.fillRegionPaint);
                }
                // Copies the region's full width and height out of the shared bitmap, so the cue
                // keeps its pixels after the canvas is cleared.
                Bitmap regionBitmap = Bitmap.createBitmap(parser.bitmap, baseHorizontal, baseVertical, regionComposition.width, regionComposition.height);
                float displayWidth = (float) displayDefinition.width;
                float displayHeight = (float) displayDefinition.height;
                // Line and position are the region origin divided by display height and width, and
                // size and height are the region dimensions divided the same way; for example, an
                // origin x of 72 on width 720 gives position 0.1.
                cues.add(new Cue(null, null, null, regionBitmap, ((float) baseVertical) / displayHeight, 0, 0, ((float) baseHorizontal) / displayWidth, 0, Integer.MIN_VALUE, -3.4028235E38f, ((float) regionComposition.width) / displayWidth, ((float) regionComposition.height) / displayHeight, false, Color.BLACK, Integer.MIN_VALUE, 0.0f, null));
                // Clears the clipped area to transparent so the next region, and the next decode,
                // start from an empty bitmap.
                parser.canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                parser.canvas.restore();
            }
            output = new CueListSubtitle(Collections.unmodifiableList(cues), 1);
        }
        return output;
    }

}
