/*
 * Builds the OkHttp certificate pinner for host type 5 and returns null for every other host type,
 * so no pinner is produced there. Each pin is a SHA-256 hash of a public key, and OkHttp accepts a
 * connection to a matching host when any pin listed for that pattern matches the certificate
 * chain.
 */
package app.network3;

import androidx.annotation.Nullable;

import okhttp3.CertificatePinner;

import app.prefs.MarkDataStore;

public class CertificatePinnerProvider {
    @Nullable
    public static CertificatePinner getCertificatePinner() {

        // 仅在 hostType 为 5 时启用证书锁定
        if (MarkDataStore.getHostType() != 5) {
            return null;
        } else {
            // A new pinner is built on each call; six pins cover the first wildcard pattern and
            // three the second, and in OkHttp a wildcard matches exactly one subdomain level, not
            // the bare domain.
            return new CertificatePinner.Builder()
                    .add("*.service-one.example", "sha256/r3W8V2hN9A2pQ/pqtPDb2Stn1FB/Vi9SHIWJchSHBXw=")
                    .add("*.service-one.example", "sha256/8Rw90Ej3Ttt8RRkrg+WYDS9n7IS03bk5bjP/UXPtaY8=")
                    .add("*.service-one.example", "sha256/Ko8tivDrEjiY90yGasP6ZpBU4jwXvHqVvQI0GS3GNdA=")
                    .add("*.service-one.example", "sha256/RLzfTNkrfaRy3ACZaEzSQIMfibpJ0Vs1KtjkVxNxibE=")
                    .add("*.service-one.example", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
                    .add("*.service-one.example", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
                    .add("*.service-two.example", "sha256/zIBJN8EtvxvjNWTASA/ets/xQLRK7pO/17x1ImD3pAY=")
                    .add("*.service-two.example", "sha256/4a6cPehI7OG6cuDZka5NDZ7FR8a60d3auda+sKfg4Ng=")
                    .add("*.service-two.example", "sha256/x4QzPSC810K5/cMjb05Qm4k3Bw5zBn4lTdO/nEW/Td4=")
                    .build();
        }
    }
}
