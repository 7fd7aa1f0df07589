// Stand-in for the mobile_scanner plugin's barcode success lambda: hands the barcodes to a consumer.
package dev.steenbakker.mobile_scanner;

public final class c_2 implements W2.l_2 {
    public final o2.c_2 f;

    public c_2(o2.c_2 f) {
        this.f = f;
    }

    @Override
    public Object invoke(Object barcodes) {
        f.accept(barcodes);
        return null;
    }
}
