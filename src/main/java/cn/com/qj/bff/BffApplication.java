/*
 * Boots the Spring application and scans both the cn.com.qj.bff package and the stubs package for
 * components.
 */
package cn.com.qj.bff;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 启动类，同时扫描 stubs/ 中替身服务所在的 stubs 包
 */
@SpringBootApplication(scanBasePackages = {"cn.com.qj.bff", "stubs"})
public class BffApplication {
    public static void main(String[] args) {
        SpringApplication.run(BffApplication.class, args);
    }
}
